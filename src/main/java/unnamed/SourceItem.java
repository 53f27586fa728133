package unnamed;

/**
 * A channel or video picked as a campaign source. Type 1 is a channel.
 */
public class SourceItem {
    @JsonField("id")
    public String id;
    @JsonField("display_name")
    public String name;
    @JsonField("thumbnail_url")
    public String thumbUrl;
    @JsonField("type")
    public int type;
    @JsonField("url")
    public String url;
}
