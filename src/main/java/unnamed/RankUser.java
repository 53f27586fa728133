package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the leaderboard: this month's follows and views, and the coin balance.
 */
public class RankUser {
    @SerializedName("email")
    public String email;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    /**
     * The counts are kept as strings, as they arrive, and must be parsed before use as numbers.
     */
    @SerializedName("subscribers")
    public String subscribers;
    @SerializedName("views")
    public String views;
    @SerializedName("coins")
    public String coins;
}
