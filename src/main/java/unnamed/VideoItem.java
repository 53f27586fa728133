package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A video found by the streaming site's search. Its thumbnail URL holds %{width} and %{height}.
 */
public class VideoItem {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    /**
     * Holds %{width} and %{height}, which must be filled in before the image loads.
     */
    @SerializedName("thumbnail_url")
    public String thumbnailUrl;
    @SerializedName("url")
    public String url;
}
