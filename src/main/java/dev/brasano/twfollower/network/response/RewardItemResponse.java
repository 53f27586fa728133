/*
 * One reward entry with id, sub and view values as strings; field names copy the snake_case JSON
 * keys, and it has no base fields.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class RewardItemResponse {
    @SerializedName("reward_id")
    public String reward_id;
    @SerializedName("reward_sub")
    public String reward_sub;
    @SerializedName("reward_view")
    public String reward_view;
}
