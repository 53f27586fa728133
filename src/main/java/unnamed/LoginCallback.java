package unnamed;

import dev.brasano.twfollower.LoginActivity;
import dev.brasano.twfollower.network.response.LoginResponse;

/**
 * Answers LoginActivity's login call: a session starts, or the login screen shows the error.
 */
public final class LoginCallback implements CampaignCallback<LoginResponse> {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResponse response) {
        // The whole response goes to startSession.
        activity.startSession(response);
    }

    @Override
    public void onError(String message, int code) {
        // The error code is dropped; only the message reaches the screen.
        activity.showLoginError(message);
    }
}
