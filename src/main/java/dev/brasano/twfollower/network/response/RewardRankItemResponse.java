/*
 * One ranking entry with a thumbnail URL, channel name and the monthViews and monthSubs counts,
 * all strings; it has no base fields.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class RewardRankItemResponse {
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("monthViews")
    public String monthViews;
    @SerializedName("monthSubs")
    public String monthSubs;
}
