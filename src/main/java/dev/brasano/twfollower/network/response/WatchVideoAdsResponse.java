/*
 * Base fields plus a point value, as a string.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class WatchVideoAdsResponse extends BaseResponse {
    @SerializedName("point")
    public String point;
}
