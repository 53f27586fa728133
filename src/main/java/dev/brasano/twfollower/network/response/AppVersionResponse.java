package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * The version is kept as the raw string sent by the server.
 */
public class AppVersionResponse extends BaseResponse {
    @JsonField("version")
    public String version;
}
