package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * The timer value is kept as the raw string from the server.
 */
public class TimerResponse extends BaseResponse {
    @JsonField("timer")
    public String timer;
}
