package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;
import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * OK of FollowActivity's login-required dialog. A Google login links a Twitch account through
 * LoginTwitchActivity (the account row refreshes on its return); a Twitch login logs in again.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final FollowActivity activity;

    public PositiveClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppUtils2.getPref("pref_login_type").equals("LOGIN_TYPE_GMAIL")) {
            // The Twitch prefs are cleared before a new account is linked.
            AppUtils.clearTwitchPrefs();
            // The result comes back to FollowActivity with request code 1000.
            activity.startActivityForResult(new Intent(activity, LoginTwitchActivity.class), 1000);
        } else {
            AppUtils.logout(activity);
        }
    }
}
