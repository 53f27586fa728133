package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Unlike most responses this does not extend BaseResponse, so it has no success or error fields of
 * its own; it appears as an entry of ListCampaignResponse.
 */
public class CampaignResponse {
    @JsonField("campaignId")
    public String campaignId;
    @JsonField("userId")
    public String userId;

    @JsonField("type")
    public String type;

    @JsonField("videoId")
    public String videoId;
    @JsonField("total")
    public String total;
    @JsonField("progress")
    public String progress;
    /**
     * Keys createAt and finishedAt fill fields named timeCreate and timeFinish.
     */
    @JsonField("createAt")
    public String timeCreate;
    @JsonField("finishedAt")
    public String timeFinish;
    @JsonField("sourceId")
    public String sourceId;
    @JsonField("sourceName")
    public String sourceName;
    @JsonField("sourceUrl")
    public String sourceUrl;
    @JsonField("thumbUrl")
    public String thumbUrl;
    @JsonField("comment")
    public String comment;
    @JsonField("country")
    public String country;
    @JsonField("coinClaimable")
    public String coinClaimable;
    @JsonField("userName")
    public String userName;
}
