/*
 * Reward ranking reply: a list of RewardRankItemResponse entries under JSON key users plus
 * remainDays as a string.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardRankResponse extends BaseResponse {
    @SerializedName("users")
    public List<RewardRankItemResponse> users;
    @SerializedName("remainDays")
    public String remainDays;
}
