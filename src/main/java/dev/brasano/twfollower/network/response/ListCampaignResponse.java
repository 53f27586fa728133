package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;

/**
 * Campaign entries carry no error fields; only this wrapper reports success.
 */
public class ListCampaignResponse extends BaseResponse {
    @JsonField("campaigns")
    public List<CampaignResponse> campaigns;
    @JsonField("lastCampaignId")
    public String lastCampaignId;
}
