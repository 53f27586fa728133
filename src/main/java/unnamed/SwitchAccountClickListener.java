package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.LoginTwitchActivity;
import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * Opens the Twitch login to follow with another account; the account row refreshes on return.
 */
public final class SwitchAccountClickListener implements View.OnClickListener {
    public final FollowActivity activity;

    public SwitchAccountClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // FollowActivity must check for request code 1000 when the result comes back to refresh
        // the account row.
        activity.startActivityForResult(new Intent(activity, LoginTwitchActivity.class), 1000);
    }
}
