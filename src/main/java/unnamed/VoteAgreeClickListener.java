package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * Agree on the vote dialog: the dialog is not shown again, and the app's store page opens for the
 * rating.
 */
public class VoteAgreeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public VoteAgreeClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // true is the value a ticked "don't show again" box writes, so the dialog stops appearing.
        activity.getSharedPreferences(activity.getString(R.string.pref_show_vote), Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getString(R.string.str_show_vote_dialog), true).apply();
        // Also set in memory, so this session stops asking without rereading the preference.
        activity.showVoteDialog = true;
        dialog.dismiss();
        // The dialog is dismissed before the store opens.
        activity.openPlayStore();
    }
}
