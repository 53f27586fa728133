package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * When a dismiss happens, either shows a one-time star-rating dialog or falls back to an
 * interstitial.
 */
public class VoteDialogListener implements AppUtils.DismissCallback {
    public final FollowActivity listener;

    public VoteDialogListener(FollowActivity followActivity) {
        this.listener = followActivity;
    }

    @Override // unnamed.AppUtils.DismissCallback
    public void onDismissed() {
        FollowActivity followActivity = this.listener;
        if (followActivity.canShowVote) {
            // The flag is cleared before the dialog is built, so it shows at most once until
            // canShowVote is set again.
            followActivity.canShowVote = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(followActivity.activityContext);
            View inflate = LayoutInflater.from(followActivity.activityContext).inflate(R.layout.activity_vote_dialog, null);
            ((Button) inflate.findViewById(R.id.agree)).setVisibility(8);
            ((CheckBox) inflate.findViewById(R.id.checkbox)).setVisibility(8);
            ((Button) inflate.findViewById(R.id.dismiss)).setVisibility(8);
            // The agree button, checkbox and dismiss button above are hidden with GONE (8). That
            // leaves only the five stars as controls.
            ImageView imageView = (ImageView) inflate.findViewById(R.id.star1);
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.star2);
            ImageView imageView3 = (ImageView) inflate.findViewById(R.id.star3);
            ImageView imageView4 = (ImageView) inflate.findViewById(R.id.star4);
            ImageView imageView5 = (ImageView) inflate.findViewById(R.id.star5);
            // The whole inflated layout is used as the custom title.
            builder.setCustomTitle(inflate);
            Dialog dialog = builder.create();
            dialog.show();
            // Each star gets its own listener, with all five stars and the dialog.
            imageView.setOnClickListener(new VoteClickListener2(followActivity, imageView, imageView2, imageView3, imageView4, imageView5, dialog));
            imageView2.setOnClickListener(new VoteClickListener3(followActivity, imageView, imageView2, imageView3, imageView4, imageView5, dialog));
            imageView3.setOnClickListener(new VoteClickListener4(followActivity, imageView, imageView2, imageView3, imageView4, imageView5, dialog));
            imageView4.setOnClickListener(new VoteClickListener5(followActivity, imageView, imageView2, imageView3, imageView4, imageView5, dialog));
            imageView5.setOnClickListener(new VoteClickListener6(followActivity, imageView, imageView2, imageView3, imageView4, imageView5, dialog));
            return;
        }
        // Reached only when the vote dialog was not shown.
        AppUtils.showRandomInterstitial(followActivity, 4);
    }
}
