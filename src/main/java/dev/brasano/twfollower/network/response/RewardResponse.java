/*
 * Base fields plus a list of RewardItemResponse entries read from JSON key reward.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardResponse extends BaseResponse {
    @SerializedName("reward")
    public List<RewardItemResponse> reward;
}
