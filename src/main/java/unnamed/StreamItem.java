package unnamed;

/**
 * A live stream found by the streaming site's search. Its thumbnail URL holds {width} and {height}.
 */
public class StreamItem {
    @JsonField("id")
    public String id;
    @JsonField("title")
    public String title;
    @JsonField("thumbnail_url")
    public String thumbnailUrl;
    @JsonField("user_login")
    public String login;
}
