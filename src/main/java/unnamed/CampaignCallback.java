package unnamed;

import dev.brasano.twfollower.network.response.BaseResponse;

/**
 * The answer of a call to the app's server: onSuccess with the response when its success field is
 * "true", otherwise onError with its error message and code.
 */
public interface CampaignCallback<T extends BaseResponse> {
    void onSuccess(T response);

    /**
     * message may be empty. Callers that show it supply their own fallback.
     */
    void onError(String message, int code);
}
