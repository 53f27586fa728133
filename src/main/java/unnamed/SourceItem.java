package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A channel or video picked as a campaign source. Type 1 is a channel.
 */
public class SourceItem {
    /**
     * The field names differ from the JSON keys, so each SerializedName tag must stay when a field
     * is renamed.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("display_name")
    public String name;
    @SerializedName("thumbnail_url")
    public String thumbUrl;
    @SerializedName("type")
    public int type;
    @SerializedName("url")
    public String url;
}
