/*
 * Gson model for a ranking list: RankUser entries under JSON key users plus a lastUserId string.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.RankUser;

public class RankListResponse extends BaseResponse {
    @SerializedName("users")
    public List<RankUser> users;
    @SerializedName("lastUserId")
    public String lastUserId;
}
