package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.earncoin.VideoViewerActivity;

/**
 * Cancel of the "not watched long enough" dialog: closes it and gives up this watch, so coming
 * back to the screen does not ask again.
 */
public class CancelWatchClickListener implements View.OnClickListener {
    public final VideoViewerActivity activity;
    public final Dialog dialog;

    public CancelWatchClickListener(VideoViewerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Once this is false, coming back to the screen no longer shows the prompt for this watch.
        activity.isSubscribed = false;
        dialog.dismiss();
    }
}
