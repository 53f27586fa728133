/*
 * Gson model for a maintenance reply: the base fields plus a status string.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class AppMaintainResponse extends BaseResponse {
    @SerializedName("status")
    public String status;
}
