package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Nested in GetProfileResponse, so it has no success or error fields.
 */
public class UserProfileResponse {
    @JsonField("channelName")
    public String channelName;
    @JsonField("thumbUrl")
    public String thumbUrl;
    @JsonField("jointAt")
    public String jointAt;
    @JsonField("point")
    public String point;
    @JsonField("monthViews")
    public String monthViews;
    @JsonField("monthSubs")
    public String monthSubs;
    @JsonField("monthViewRank")
    public String monthViewRank;
    @JsonField("monthSubRank")
    public String monthSubRank;

    @JsonField("email")
    public String email;
    @JsonField("views")
    public String views;
    @JsonField("subs")
    public String subs;
    /**
     * Key finshedViews lacks the i that finishedSubs has; the key must keep the server's spelling.
     */
    @JsonField("finshedViews")
    public String finshedViews;
    @JsonField("finishedSubs")
    public String finishedSubs;
    @JsonField("unFinishedViews")
    public String unFinishedViews;
    @JsonField("unFinishedSubs")
    public String unFinishedSubs;
}
