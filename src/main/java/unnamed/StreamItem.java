package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A live stream found by the streaming site's search. Its thumbnail URL holds {width} and {height}.
 */
public class StreamItem {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    /**
     * Replace {width} and {height} with pixel sizes before loading the image.
     */
    @SerializedName("thumbnail_url")
    public String thumbnailUrl;
    @SerializedName("user_login")
    public String login;
}
