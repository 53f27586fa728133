package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.BlackListUser;
import unnamed.JsonField;

/**
 * One list of blacklisted users plus the id of the last one.
 */
public class BlackListReponse extends BaseResponse {
    @JsonField("users")
    public List<BlackListUser> users;
    @JsonField("lastUserId")
    public String lastUserId;
}
