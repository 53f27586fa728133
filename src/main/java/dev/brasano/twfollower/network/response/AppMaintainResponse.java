package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Adds a maintenance status, kept as raw text, to the shared success and error fields.
 */
public class AppMaintainResponse extends BaseResponse {
    @JsonField("status")
    public String status;
}
