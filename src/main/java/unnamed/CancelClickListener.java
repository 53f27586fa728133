package unnamed;

import android.content.DialogInterface;

import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * Cancel of FollowActivity's login-required dialog: closes it.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final FollowActivity activity;

    public CancelClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
