package unnamed;

/**
 * A video found by the streaming site's search. Its thumbnail URL holds %{width} and %{height}.
 */
public class VideoItem {
    @JsonField("id")
    public String id;
    @JsonField("title")
    public String title;
    @JsonField("thumbnail_url")
    public String thumbnailUrl;
    @JsonField("url")
    public String url;
}
