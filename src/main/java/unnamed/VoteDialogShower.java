/*
 * Reacts to a dismissal from the video viewer.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;

public class VoteDialogShower implements AppUtils.DismissCallback {

    public final VideoViewCallback callback;

    public VoteDialogShower(VideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismissed() {
        VideoViewerActivity activity = this.callback.activity;
        // When the activity is ready, the flag is cleared before the dialog is built. A further
        // dismissal before something sets it again takes the interstitial path.
        if (activity.isReady) {
            activity.isReady = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            View view = LayoutInflater.from(activity.context).inflate(R.layout.activity_vote_dialog, null);
            // The same vote layout is reused with its agree, checkbox and dismiss views hidden, so
            // only the five stars remain.
            view.findViewById(R.id.agree).setVisibility(View.GONE);
            view.findViewById(R.id.checkbox).setVisibility(View.GONE);
            view.findViewById(R.id.dismiss).setVisibility(View.GONE);
            ImageView star1 = view.findViewById(R.id.star1);
            ImageView star2 = view.findViewById(R.id.star2);
            ImageView star3 = view.findViewById(R.id.star3);
            ImageView star4 = view.findViewById(R.id.star4);
            ImageView star5 = view.findViewById(R.id.star5);
            // The inflated view serves as the dialog's custom title rather than as its content
            // view.
            builder.setCustomTitle(view);
            Dialog dialog = builder.create();
            dialog.show();
            // Each star listener receives all five stars and the dialog, so one tap can update
            // every star and close the dialog.
            star1.setOnClickListener(new OneStarClickListener(activity, star1, star2, star3, star4, star5, dialog));
            star2.setOnClickListener(new TwoStarClickListener(activity, star1, star2, star3, star4, star5, dialog));
            star3.setOnClickListener(new ThreeStarClickListener(activity, star1, star2, star3, star4, star5, dialog));
            star4.setOnClickListener(new FourStarClickListener(activity, star1, star2, star3, star4, star5, dialog));
            star5.setOnClickListener(new FiveStarClickListener(activity, star1, star2, star3, star4, star5, dialog));
            return;
        }
        // When the activity is not ready, an interstitial is requested with argument 4 instead of
        // the rating dialog.
        AppUtils.showRandomInterstitial(activity, 4);
    }
}
