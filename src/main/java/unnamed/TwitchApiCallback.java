package unnamed;

/**
 * The answer of a call to the streaming site: onSuccess with the parsed answer, otherwise onError
 * with the message and the HTTP code (401 for a token the site refuses).
 */
public interface TwitchApiCallback {
    /**
     * code is the HTTP status; 401 means the token was refused.
     */
    void onError(String message, int code);

    void onSuccess(SubscriptionResponse response);
}
