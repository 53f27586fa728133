package unnamed;

/**
 * Base class of the streaming site's API answers.
 */
public class SubscriptionResponse {
}
