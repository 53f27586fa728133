package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import dev.brasano.twfollower.R;

/**
 * Gives the buttons of a login-required dialog (FollowActivity's, the live tab's) the app's
 * accent colour once it shows.
 */
public final class LoginDialogShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public LoginDialogShowListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * getButton gives the buttons only once the dialog has been shown, so the colour is set here
     * and not when the dialog is built.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        int color = ContextCompat.getColor(activity, R.color.colorAccent);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }
}
