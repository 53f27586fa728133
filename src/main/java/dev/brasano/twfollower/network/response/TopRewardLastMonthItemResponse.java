/*
 * One entry of the last-month top reward list: channel name, thumbnail URL, the monthViews and
 * monthSubs counts and the coinView and coinSub amounts, all strings, with no base fields.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class TopRewardLastMonthItemResponse {
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("monthViews")
    public String monthViews;
    @SerializedName("monthSubs")
    public String monthSubs;
    @SerializedName("coinView")
    public String coinView;
    @SerializedName("coinSub")
    public String coinSub;
    @SerializedName("thumbUrl")
    public String thumbUrl;
}
