/*
 * Gson model for a list of blacklisted users, read from JSON key users, plus the lastUserId string
 * sent with it.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.BlacklistUser;
import com.google.gson.annotations.SerializedName;

public class BlackListReponse extends BaseResponse {
    @SerializedName("users")
    public List<BlacklistUser> users;
    @SerializedName("lastUserId")
    public String lastUserId;
}
