package unnamed;

import dev.brasano.twfollower.LoginActivity;
import dev.brasano.twfollower.R;
import dev.brasano.twfollower.twitch.response.UserResponse;

/**
 * Takes the site user fetched after LoginActivity's sign-in page: stores it in the PREF_TWITCH_*
 * preferences, as TwitchLoginCallback does, and logs in to the app with it.
 */
public final class TwitchUserLoginCallback implements SearchFragmentHolder {
    public final LoginActivity activity;

    public TwitchUserLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message, int code) {
        activity.showLoginError(activity.getString(R.string.login_twitch_error));
    }

    @Override
    public void onSuccess(SubscriptionResponse subscriptionResponse) {
        ListResponse listResponse = (ListResponse) subscriptionResponse;
        if (listResponse == null || listResponse.data == null || listResponse.data.isEmpty()) {
            activity.showLoginError(activity.getString(R.string.login_twitch_error));
            return;
        }
        UserResponse userResponse = (UserResponse) listResponse.data.get(0);
        AppUtils2.putPref("PREF_TWITCH_NAME", userResponse.display_name);
        AppUtils2.putPref("PREF_TWITCH_CHANNEL_ID", userResponse._id + "");
        AppUtils2.putPref("PREF_TWITCH_THUMB_URL", userResponse.logoUrl);
        AppUtils2.putPref("PREF_TWITCH_EMAIL", userResponse.email);
        activity.login("LOGIN_TYPE_TW", userResponse._id + "", userResponse.display_name, userResponse.logoUrl, userResponse.email);
    }
}
