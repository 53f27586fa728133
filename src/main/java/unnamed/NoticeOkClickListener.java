package unnamed;

import android.content.DialogInterface;

import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * OK of the notice shown before the first follow of the screen: the notice is not shown again
 * and the watch starts.
 */
public final class NoticeOkClickListener implements DialogInterface.OnClickListener {
    public final FollowActivity activity;

    public NoticeOkClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared before the watch starts, so later follows skip the notice.
        activity.showNotice = false;
        // false starts a normal watch, not a retry.
        activity.startWatching(false);
    }
}
