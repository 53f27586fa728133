package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One viewer of a campaign: the row the detail screen shows (viewedAt in epoch seconds, vip "1"
 * or "0") and what a report of that viewer sends.
 */
public class ReportInfo {
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("channelId")
    public String channelId;
    @SerializedName("viewedAt")
    public String viewedAt;
    @SerializedName("vip")
    public String vip;
    @SerializedName("thumb")
    public String thumb;
    /**
     * The JSON key "userId" maps to reportedUserId, the viewer a report names.
     */
    @SerializedName("userId")
    public String reportedUserId;
    /**
     * The campaign is sent with the viewer, so a report is tied to one campaign.
     */
    @SerializedName("campaignId")
    public String campaignId;
    @SerializedName("thumbUrl")
    public String thumbUrl;
}
