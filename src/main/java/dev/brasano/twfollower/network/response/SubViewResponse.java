/*
 * Base fields plus point and a todayCount string read from JSON key todayFollow.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class SubViewResponse extends BaseResponse {
    @SerializedName("point")
    public String point;
    @SerializedName("todayFollow")
    public String todayCount;
}
