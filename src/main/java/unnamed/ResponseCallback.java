/*
 * Adapts a Retrofit callback to TwitchApiCallback. A successful answer with a body goes to
 * onSuccess, and anything else goes to onError.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands an answer of the streaming site to a TwitchApiCallback.
 */
public class ResponseCallback<T extends SubscriptionResponse> implements Callback<T> {
    public final TwitchApiCallback callback;

    public ResponseCallback(TwitchApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            this.callback.onSuccess(response.body());
        } else {
            // An HTTP error or an empty body passes on the status message and code.
            this.callback.onError(response.message(), response.code());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network or conversion failures have no HTTP code, so -1 marks them.
        this.callback.onError(t.getMessage(), -1);
    }
}
