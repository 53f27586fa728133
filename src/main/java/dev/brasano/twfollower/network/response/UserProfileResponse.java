/*
 * Nested profile object that GetProfileResponse holds under userProfile; it has no base fields of
 * its own. Every value is a String, counts and ranks included, so callers parse them before doing
 * arithmetic.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("thumbUrl")
    public String thumbUrl;
    @SerializedName("jointAt")
    public String jointAt;
    @SerializedName("point")
    public String point;
    @SerializedName("monthViews")
    public String monthViews;
    @SerializedName("monthSubs")
    public String monthSubs;
    @SerializedName("monthViewRank")
    public String monthViewRank;
    @SerializedName("monthSubRank")
    public String monthSubRank;

    @SerializedName("email")
    public String email;
    @SerializedName("views")
    public String views;
    @SerializedName("subs")
    public String subs;
    /**
     * JSON key finshedViews lacks the i, and the field copies it, while finishedSubs is spelled in
     * full; both spellings must stay as the JSON sends them.
     */
    @SerializedName("finshedViews")
    public String finshedViews;
    @SerializedName("finishedSubs")
    public String finishedSubs;
    @SerializedName("unFinishedViews")
    public String unFinishedViews;
    @SerializedName("unFinishedSubs")
    public String unFinishedSubs;
}
