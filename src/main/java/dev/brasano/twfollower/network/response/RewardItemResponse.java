package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * List item without success or error fields; every value is a string.
 */
public class RewardItemResponse {
    @JsonField("reward_id")
    public String reward_id;
    @JsonField("reward_sub")
    public String reward_sub;
    @JsonField("reward_view")
    public String reward_view;
}
