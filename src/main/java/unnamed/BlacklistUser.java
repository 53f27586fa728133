package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A reported account and how many reports it has.
 */
public class BlacklistUser {
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("displayName")
    public String displayName;
    /**
     * Kept as the string the JSON gives.
     */
    @SerializedName("reportCount")
    public String reportCount;
}
