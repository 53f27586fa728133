package unnamed;

/**
 * A reported account and how many reports it has.
 */
public class BlacklistUser {
    @JsonField("avatarUrl")
    public String avatarUrl;
    @JsonField("displayName")
    public String displayName;
    @JsonField("reportCount")
    public String reportCount;
}
