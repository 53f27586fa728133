package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;
import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * OK of the dialog shown when the streaming site refuses the Twitch token (401): the token and
 * account are cleared and the Twitch login opens again.
 */
public final class TokenErrorClickListener implements DialogInterface.OnClickListener {
    public final FollowActivity activity;

    public TokenErrorClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared first, so the account view refreshed next shows no signed-in account.
        AppUtils.clearTwitchPrefs();
        activity.updateAccountView();
        // The login's result comes back to FollowActivity under request code 1000.
        activity.startActivityForResult(new Intent(activity, LoginTwitchActivity.class), 1000);
    }
}
