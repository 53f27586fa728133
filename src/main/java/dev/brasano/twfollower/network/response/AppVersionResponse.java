/*
 * Gson model adding a version string to the shared base response fields.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse extends BaseResponse {
    @SerializedName("version")
    public String version;
}
