/*
 * Base fields plus a UserInfo object read from JSON key userInfo.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;
import unnamed.UserInfo;

public class GetUserInfoResponse extends BaseResponse {
    @SerializedName("userInfo")
    public UserInfo user;
}
