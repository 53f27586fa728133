package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;

/**
 * remainDays is a string, so parse it before any arithmetic.
 */
public class RewardRankResponse extends BaseResponse {
    @JsonField("users")
    public List<RewardRankItemResponse> users;
    @JsonField("remainDays")
    public String remainDays;
}
