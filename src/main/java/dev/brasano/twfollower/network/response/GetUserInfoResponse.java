package dev.brasano.twfollower.network.response;

import unnamed.JsonField;
import unnamed.UserInfo;

/**
 * The JSON key userInfo fills a field named user here.
 */
public class GetUserInfoResponse extends BaseResponse {
    @JsonField("userInfo")
    public UserInfo user;
}
