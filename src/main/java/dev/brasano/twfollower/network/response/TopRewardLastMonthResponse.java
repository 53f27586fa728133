package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;

/**
 * The key reward holds the list of last month's entries.
 */
public class TopRewardLastMonthResponse extends BaseResponse {
    @JsonField("reward")
    public List<TopRewardLastMonthItemResponse> reward;
}
