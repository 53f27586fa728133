/*
 * Runs when a dismissal is reported on the follow screen. If canShowVote is set, it clears the
 * flag and shows a rating dialog with only the five stars as controls. Each star gets its own
 * listener, and every listener receives all five star views and the dialog. Otherwise it calls
 * AppUtils.showRandomInterstitial with 4.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.FollowActivity;

public class VoteDialogListener implements AppUtils.DismissCallback {
    public final FollowActivity followActivity;

    public VoteDialogListener(FollowActivity followActivity) {
        this.followActivity = followActivity;
    }

    @Override // unnamed.AppUtils.DismissCallback
    public void onDismissed() {
        if (followActivity.canShowVote) {
            // Clearing the flag first means the next dismissal takes the interstitial branch
            // unless canShowVote is set again.
            followActivity.canShowVote = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(followActivity.activityContext);
            View view = LayoutInflater.from(followActivity.activityContext).inflate(R.layout.activity_vote_dialog, null);
            view.findViewById(R.id.agree).setVisibility(View.GONE);
            view.findViewById(R.id.checkbox).setVisibility(View.GONE);
            view.findViewById(R.id.dismiss).setVisibility(View.GONE);
            // The agree button, checkbox and dismiss button above are hidden. That
            // leaves only the five stars as controls.
            ImageView star1 = view.findViewById(R.id.star1);
            ImageView star2 = view.findViewById(R.id.star2);
            ImageView star3 = view.findViewById(R.id.star3);
            ImageView star4 = view.findViewById(R.id.star4);
            ImageView star5 = view.findViewById(R.id.star5);
            // The inflated view is used as the dialog's custom title, not as its content.
            builder.setCustomTitle(view);
            Dialog dialog = builder.create();
            dialog.show();
            // The listeners are attached after show, and each holds the dialog instance created
            // above.
            star1.setOnClickListener(new FollowOneStarClickListener(followActivity, star1, star2, star3, star4, star5, dialog));
            star2.setOnClickListener(new FollowTwoStarClickListener(followActivity, star1, star2, star3, star4, star5, dialog));
            star3.setOnClickListener(new FollowThreeStarClickListener(followActivity, star1, star2, star3, star4, star5, dialog));
            star4.setOnClickListener(new FollowFourStarClickListener(followActivity, star1, star2, star3, star4, star5, dialog));
            star5.setOnClickListener(new FollowFiveStarClickListener(followActivity, star1, star2, star3, star4, star5, dialog));
            // Returning here skips the interstitial, so a single dismissal never triggers both.
            return;
        }
        AppUtils.showRandomInterstitial(followActivity, 4);
    }
}
