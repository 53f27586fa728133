package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.BlacklistUser;
import unnamed.JsonField;

/**
 * One list of blacklisted users plus the id of the last one.
 */
public class BlackListReponse extends BaseResponse {
    @JsonField("users")
    public List<BlacklistUser> users;
    @JsonField("lastUserId")
    public String lastUserId;
}
