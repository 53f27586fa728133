package unnamed;

/**
 * A channel of the streaming site: its id, login, display name, picture, followers and views.
 */
public class TwitchChannel extends SubscriptionResponse {
    @JsonField("id")
    public String id;
    @JsonField("login")
    public String login;
    @JsonField("display_name")
    public String name;
    @JsonField("profile_image_url")
    public String thumbUrl;
    @JsonField("follower_count")
    public String followers;
    @JsonField("view_count")
    public String views;
}
