package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to "does this channel follow that one": count is above 0 when it does.
 */
public class SubscriptionCheckResult extends SubscriptionResponse {
    /**
     * Gson leaves count at 0 when total is missing, which reads as not following.
     */
    @SerializedName("total")
    public int count;
}
