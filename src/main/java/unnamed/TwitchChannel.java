package unnamed;

/**
 * A channel of the streaming site: its id, login, display name and picture.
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
}
