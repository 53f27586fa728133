package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A channel of the streaming site: its id, login, display name, picture, followers and views.
 */
public class TwitchChannel extends SubscriptionResponse {
    /**
     * Extends SubscriptionResponse so it can be handed to TwitchApiCallback.onSuccess. Keys
     * missing from the JSON leave their fields null.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("login")
    public String login;
    @SerializedName("display_name")
    public String name;
    @SerializedName("profile_image_url")
    public String thumbUrl;
    @SerializedName("follower_count")
    public String followers;
    @SerializedName("view_count")
    public String views;
}
