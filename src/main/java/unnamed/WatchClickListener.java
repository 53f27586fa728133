package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.earncoin.ViewLiveActivity;

/**
 * Watch of the "not watched long enough" dialog: closes it and starts watching the stream again.
 */
public class WatchClickListener implements View.OnClickListener {
    public final ViewLiveActivity activity;
    public final Dialog dialog;

    public WatchClickListener(ViewLiveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closed before watching restarts, so it does not cover the stream.
        dialog.dismiss();
        activity.startWatching();
    }
}
