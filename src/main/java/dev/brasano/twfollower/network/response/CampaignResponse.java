/*
 * Gson model for one campaign entry, used as the element type of ListCampaignResponse's campaigns
 * list. It does not extend BaseResponse, so it has no success or error fields of its own. Every
 * value arrives as a String, total and progress included, so callers must parse counts themselves.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class CampaignResponse {
    @SerializedName("campaignId")
    public String campaignId;
    @SerializedName("userId")
    public String userId;

    @SerializedName("type")
    public String type;

    @SerializedName("videoId")
    public String videoId;
    @SerializedName("total")
    public String total;
    @SerializedName("progress")
    public String progress;
    /**
     * JSON key createAt maps to the field timeCreate, and finishedAt below maps to timeFinish;
     * renaming a field is fine but the annotation strings must stay as the JSON sends them.
     */
    @SerializedName("createAt")
    public String timeCreate;
    @SerializedName("finishedAt")
    public String timeFinish;
    @SerializedName("sourceId")
    public String sourceId;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("sourceUrl")
    public String sourceUrl;
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("comment")
    public String comment;
    @SerializedName("country")
    public String country;
    @SerializedName("coinClaimable")
    public String coinClaimable;
    @SerializedName("userName")
    public String userName;
}
