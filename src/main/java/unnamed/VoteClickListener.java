/*
 * Completes the star-rating dialog on the video viewer. Any click resets the five star images,
 * marks the first two as selected, confirms with a toast and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;

import java.util.ArrayList;

public class VoteClickListener implements View.OnClickListener {
    public final VideoViewerActivity activity;
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    public final Dialog dialog;

    public VoteClickListener(VideoViewerActivity activity, ImageView firstStar, ImageView secondStar, ImageView thirdStar, ImageView fourthStar, ImageView fifthStar, Dialog dialog) {
        this.activity = activity;
        this.firstStar = firstStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.fourthStar = fourthStar;
        this.fifthStar = fifthStar;
        this.dialog = dialog;
    }

    /**
     * The clicked view is not inspected, so every view this listener is attached to produces the
     * same two-star result.
     */
    @Override
    public void onClick(View v) {
        // Reset all stars to gray
        VideoViewerActivity.applyImageBackgrounds(activity, firstStar, secondStar, thirdStar, fourthStar, fifthStar, R.drawable.ic_star_gray);

        // Set the first two stars to yellow
        ArrayList<ImageView> stars = new ArrayList<>();
        // Only the first two stars turn yellow. The list passed to setListBackground decides which
        // stars change, so a higher rating needs more stars added here.
        stars.add(firstStar);
        stars.add(secondStar);
        VideoViewerActivity.setListBackground(activity, stars, R.drawable.ic_star_yellow);

        // Show confirmation toast
        Toast.makeText(activity.context, "Vote success", Toast.LENGTH_LONG).show();

        // Dismiss the dialog
        dialog.dismiss();
    }
}
