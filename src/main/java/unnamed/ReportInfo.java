package unnamed;

/**
 * One viewer of a campaign: the row the detail screen shows (viewedAt in epoch seconds, vip "1"
 * or "0") and what a report of that viewer sends.
 */
public class ReportInfo {
    @JsonField("channelName")
    public String channelName;
    @JsonField("channelId")
    public String channelId;
    @JsonField("viewedAt")
    public String viewedAt;
    @JsonField("vip")
    public String vip;
    @JsonField("thumb")
    public String thumb;
    @JsonField("userId")
    public String reportedUserId;
    @JsonField("campaignId")
    public String campaignId;
    @JsonField("thumbUrl")
    public String thumbUrl;
}
