package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * List item without success or error fields; the counts and coin amounts are all strings.
 */
public class TopRewardLastMonthItemResponse {
    @JsonField("channelName")
    public String channelName;
    @JsonField("monthViews")
    public String monthViews;
    @JsonField("monthSubs")
    public String monthSubs;
    @JsonField("coinView")
    public String coinView;
    @JsonField("coinSub")
    public String coinSub;
    @JsonField("thumbUrl")
    public String thumbUrl;
}
