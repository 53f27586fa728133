package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

public class WatchVideoAdsResponse extends BaseResponse {
    @JsonField("point")
    public String point;
}
