/*
 * Gson model for a user record that maps the JSON keys id, profile_image_url, display_name and
 * email onto fields; being Serializable lets it travel in an Intent or Bundle.
 */
package dev.brasano.twfollower.twitch.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import unnamed.SubscriptionResponse;

public class UserResponse extends SubscriptionResponse implements Serializable {
    /**
     * Gson reads id into an int, so a value that is not a number or does not fit an int makes
     * parsing fail.
     */
    @SerializedName("id")
    public int           _id;
    @SerializedName("profile_image_url")
    public String        logoUrl;
    @SerializedName("display_name")
    public String       display_name;
    @SerializedName("email")
    public String       email;
}
