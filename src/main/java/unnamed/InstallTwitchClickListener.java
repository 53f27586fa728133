package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dev.brasano.twfollower.earncoin.VideoViewerActivity;

/**
 * Ok of the "install Twitch" dialog: opens the Twitch app's store page, in the store app or else
 * on the web.
 */
public class InstallTwitchClickListener implements DialogInterface.OnClickListener {
    public final VideoViewerActivity activity;

    public InstallTwitchClickListener(VideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tv.twitch.android.app")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=tv.twitch.android.app")));
        }
    }
}
