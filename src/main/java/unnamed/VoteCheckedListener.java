package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * The vote dialog's "don't show again" box: stores its state in the vote preference, so a ticked
 * box stops the dialog on later back presses.
 */
public class VoteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeActivity activity;

    public VoteCheckedListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference file and key must stay the same pair VoteAgreeClickListener writes.
        activity.getSharedPreferences(activity.getString(R.string.pref_show_vote), Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getString(R.string.str_show_vote_dialog), isChecked).apply();
        // Unticking writes false, so the dialog comes back on later back presses.
        activity.showVoteDialog = isChecked;
    }
}
