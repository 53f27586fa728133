package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * Gives the buttons of FollowActivity's login-required dialog the app's accent colour once it
 * shows.
 */
public final class LoginDialogShowListener implements DialogInterface.OnShowListener {
    public final FollowActivity activity;
    public final AlertDialog dialog;

    public LoginDialogShowListener(FollowActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        int color = ContextCompat.getColor(activity, R.color.colorAccent);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }
}
