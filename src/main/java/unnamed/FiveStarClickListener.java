/*
 * Handles the fifth star of the vote dialog. The constructor receives the five star views and the
 * dialog. onClick resets the stars, marks them, shows a toast, closes the dialog and then hands
 * over to VideoViewerActivity.openMarketPage.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;

import java.util.ArrayList;

/**
 * A vote of 5 in the rating dialog after a watched video: all five stars turn yellow, the dialog
 * closes and the app's store page opens for the rating.
 */
public class FiveStarClickListener implements View.OnClickListener {
    public final VideoViewerActivity activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final Dialog dialog;

    public FiveStarClickListener(VideoViewerActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All five stars are first given the gray drawable, so none keeps the look of an earlier
        // vote in the same dialog.
        VideoViewerActivity.applyImageBackgrounds(activity, star1, star2, star3, star4, star5, R.drawable.ic_star_gray);
        ArrayList<ImageView> stars = new ArrayList<>();
        stars.add(star1);
        stars.add(star2);
        stars.add(star3);
        stars.add(star4);
        stars.add(star5);
        // The list holds every star, so the yellow drawable reaches all five.
        VideoViewerActivity.setListBackground(activity, stars, R.drawable.ic_star_yellow);
        Toast.makeText(activity.context, "Vote success", Toast.LENGTH_LONG).show();
        dialog.dismiss();
        // The store page opens last, once the dialog is already dismissed; the other vote
        // listeners stop at the dismissal.
        VideoViewerActivity.openMarketPage(activity);
    }
}
