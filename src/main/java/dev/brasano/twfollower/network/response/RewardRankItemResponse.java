package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Monthly views and subs are strings; parse them before sorting or summing.
 */
public class RewardRankItemResponse {
    @JsonField("thumbUrl")
    public String thumbUrl;
    @JsonField("channelName")
    public String channelName;
    @JsonField("monthViews")
    public String monthViews;
    @JsonField("monthSubs")
    public String monthSubs;
}
