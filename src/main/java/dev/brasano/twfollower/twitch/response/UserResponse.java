package dev.brasano.twfollower.twitch.response;

import java.io.Serializable;

import unnamed.JsonField;
import unnamed.SubscriptionResponse;

/**
 * User record parsed from JSON; each field is filled from its named key, and "id" is read as an
 * int.
 */
public class UserResponse extends SubscriptionResponse implements Serializable {
    @JsonField("id")
    public int           _id;
    @JsonField("profile_image_url")
    public String        logoUrl;
    @JsonField("display_name")
    public String       display_name;
    @JsonField("email")
    public String       email;
}
