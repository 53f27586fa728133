/*
 * Base fields plus a single timer value, delivered as a string.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class TimerResponse extends BaseResponse {
    @SerializedName("timer")
    public String timer;
}
