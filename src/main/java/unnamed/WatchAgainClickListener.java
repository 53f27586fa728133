package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.earncoin.VideoViewerActivity;

/**
 * Watch of the "not watched long enough" dialog: closes it and starts watching the video again.
 */
public class WatchAgainClickListener implements View.OnClickListener {
    public final VideoViewerActivity activity;
    public final Dialog dialog;

    public WatchAgainClickListener(VideoViewerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is not left over the restarted video.
        dialog.dismiss();
        // startWatch is static and takes the activity.
        VideoViewerActivity.startWatch(activity);
    }
}
