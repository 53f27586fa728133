package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * Dismiss on the vote dialog that a back press opened: closes the dialog and leaves the home
 * screen without voting.
 */
public class VoteDismissClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public VoteDismissClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // finish ends the back press the dialog interrupted.
        activity.finish();
    }
}
