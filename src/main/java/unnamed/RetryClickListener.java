package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * "Try again" of the watch-again dialog: the watch starts again as a retry, with the short
 * countdown, and the return skips the watch-time check.
 */
public class RetryClickListener implements View.OnClickListener {
    public final FollowActivity activity;
    public final Dialog dialog;

    public RetryClickListener(FollowActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the watch starts again.
        dialog.dismiss();
        // Set before startWatching, so the return sees it as a retry.
        activity.retryPending = true;
        // true selects the retry path with the short countdown.
        activity.startWatching(true);
    }
}
