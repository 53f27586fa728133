package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Success and error code are strings, not boolean or int, so parse them before comparing.
 */
public class BaseResponse {
    @JsonField("success")
    public String success;
    @JsonField("error_message")
    public String errorMessage;
    @JsonField("error_code")
    public String errorCode;
}
