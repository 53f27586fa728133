package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Point and campaign id both arrive as strings; parse point before arithmetic.
 */
public class CreateCampaignResponse extends BaseResponse {
    @JsonField("point")
    public String point;
    @JsonField("campaignId")
    public String campaignId;
}
