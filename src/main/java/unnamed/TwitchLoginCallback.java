/*
 * Handles the result of a Twitch user lookup for one of two screens; the constructor sets exactly
 * one of the two activity fields. On success, the first user is saved to preferences. It is then
 * either logged in through LoginActivity.login or reported as RESULT_OK before LoginTwitchActivity
 * finishes. A missing or empty response falls through to onError, which shows an error on the
 * login screen, or a toast and finish on the other screen.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import dev.brasano.twfollower.LoginActivity;
import dev.brasano.twfollower.LoginTwitchActivity;
import dev.brasano.twfollower.R;
import dev.brasano.twfollower.twitch.response.UserResponse;

import java.util.List;

public class TwitchLoginCallback implements TwitchApiCallback {
    public final LoginTwitchActivity activity;
    public final LoginActivity loginActivity;

    public TwitchLoginCallback(LoginTwitchActivity activity) {
        this.activity = activity;
        this.loginActivity = null;
    }

    /** On the login screen: the stored site user then logs in to the app. */
    public TwitchLoginCallback(LoginActivity loginActivity) {
        this.activity = null;
        this.loginActivity = loginActivity;
    }

    @Override
    public void onError(String str, int i) {
        // The login screen stays open and shows the error text; the other screen toasts and
        // closes.
        if (loginActivity != null) {
            loginActivity.showLoginError(loginActivity.getString(R.string.login_twitch_error));
            return;
        }
        Toast.makeText(this.activity.context, "Login Twitch Error", Toast.LENGTH_LONG).show();
        this.activity.finish();
    }

    @Override
    public void onSuccess(SubscriptionResponse subscriptionResponse) {
        ListResponse listResponse = (ListResponse) subscriptionResponse;
        if (listResponse != null) {
            List list = listResponse.data;
            if (list != null && !list.isEmpty()) {
                // Only the first user in the list is used; any others are ignored.
                UserResponse userResponse = (UserResponse) listResponse.data.get(0);
                // Preferences are written before either screen reacts, so the account is stored in
                // both cases.
                AppUtils2.putPref("PREF_TWITCH_NAME", userResponse.display_name);
                AppUtils2.putPref("PREF_TWITCH_CHANNEL_ID", userResponse._id + "");
                AppUtils2.putPref("PREF_TWITCH_THUMB_URL", userResponse.logoUrl);
                AppUtils2.putPref("PREF_TWITCH_EMAIL", userResponse.email);
                if (loginActivity != null) {
                    loginActivity.login("LOGIN_TYPE_TW", userResponse._id + "", userResponse.display_name, userResponse.logoUrl, userResponse.email);
                } else {
                    // The screen that opened the site login refreshes its account row on OK.
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                }
                return;
            }
        }
        // A null response, null list or empty list is handled as an error with a null message and
        // code 0.
        onError(null, 0);
    }
}
