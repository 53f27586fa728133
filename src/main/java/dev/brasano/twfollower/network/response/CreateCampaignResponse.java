/*
 * Gson model for a create-campaign reply: the base fields plus point and campaignId strings.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class CreateCampaignResponse extends BaseResponse {
    @SerializedName("point")
    public String point;
    @SerializedName("campaignId")
    public String campaignId;
}
