package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;

/**
 * The key reward holds a list, despite its singular name.
 */
public class RewardResponse extends BaseResponse {
    @JsonField("reward")
    public List<RewardItemResponse> reward;
}
