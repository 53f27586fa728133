package dev.brasano.twfollower.network.response;

import unnamed.JsonField;

/**
 * Wraps a UserProfileResponse, which has no success or error fields itself.
 */
public class GetProfileResponse extends BaseResponse {
    @JsonField("userProfile")
    public UserProfileResponse userProfile;
}
