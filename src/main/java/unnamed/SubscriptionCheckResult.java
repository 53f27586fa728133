package unnamed;

/**
 * The answer to "does this channel follow that one": count is above 0 when it does.
 */
public class SubscriptionCheckResult extends SubscriptionResponse {
    @JsonField("total")
    public int count;
}
