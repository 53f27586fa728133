package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Key todayFollow fills todayCount, matching the mapping in LoginResponse.
 */
public class SubViewResponse extends BaseResponse {
    @JsonField("point")
    public String point;
    @JsonField("todayFollow")
    public String todayCount;
}
