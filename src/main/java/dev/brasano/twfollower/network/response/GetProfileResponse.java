/*
 * Wraps a nested UserProfileResponse, read from JSON key userProfile, alongside the base fields.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class GetProfileResponse extends BaseResponse {
    @SerializedName("userProfile")
    public UserProfileResponse userProfile;
}
