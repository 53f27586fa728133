package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;
import unnamed.ReportInfo;

/**
 * One list of viewers with the id of the last one returned.
 */
public class ListViewerResponse extends BaseResponse {
    @JsonField("viewers")
    public List<ReportInfo> viewers;
    @JsonField("lastViewerId")
    public String lastViewerId;
}
