package unnamed;

/**
 * One row of the leaderboard: this month's follows and views, and the coin balance.
 */
public class RankUser {
    @JsonField("email")
    public String email;
    @JsonField("avatarUrl")
    public String avatarUrl;
    @JsonField("subscribers")
    public String subscribers;
    @JsonField("views")
    public String views;
    @JsonField("coins")
    public String coins;
}
