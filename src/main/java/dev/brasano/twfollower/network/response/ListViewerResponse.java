/*
 * Gson model for a viewer list: ReportInfo entries under JSON key viewers plus a lastViewerId
 * string, alongside the base fields.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.ReportInfo;

public class ListViewerResponse extends BaseResponse {
    @SerializedName("viewers")
    public List<ReportInfo> viewers;
    @SerializedName("lastViewerId")
    public String lastViewerId;
}
