package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;
import unnamed.RankUser;

/**
 * One list of ranked users with the id of the last one.
 */
public class RankListResponse extends BaseResponse {
    @JsonField("users")
    public List<RankUser> users;
    @JsonField("lastUserId")
    public String lastUserId;
}
