package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Ok of the "install Twitch" dialog of the live and video screens: opens the Twitch app's store
 * page, in the store app or else on the web.
 */
public class InstallDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public InstallDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The market scheme needs a store app to handle it. Without one, ActivityNotFoundException
        // sends the user to the web page instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tv.twitch.android.app")));
        } catch (ActivityNotFoundException e) {
            // The same Twitch app page on the store's website, for devices with no store app.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=tv.twitch.android.app")));
        }
    }
}
