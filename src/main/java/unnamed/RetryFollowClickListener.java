package unnamed;

import android.content.DialogInterface;

import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * "Try again" after the follow was not found: the channel opens again for the follow, and the
 * return checks it again.
 */
public class RetryFollowClickListener implements DialogInterface.OnClickListener {
    public final FollowActivity activity;

    public RetryFollowClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // false takes the normal path, not the watch-again retry. The dialog closes itself.
        activity.startWatching(false);
    }
}
