/*
 * Base fields plus a list of TopRewardLastMonthItemResponse entries under JSON key reward.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TopRewardLastMonthResponse extends BaseResponse {
    @SerializedName("reward")
    public List<TopRewardLastMonthItemResponse> reward;
}
