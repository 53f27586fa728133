/*
 * Gson model holding a list of CampaignResponse entries and the lastCampaignId string, alongside
 * the base success and error fields.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListCampaignResponse extends BaseResponse {
    @SerializedName("campaigns")
    public List<CampaignResponse> campaigns;
    @SerializedName("lastCampaignId")
    public String lastCampaignId;
}
