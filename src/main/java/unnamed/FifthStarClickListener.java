/*
 * Handles a tap on the fifth star of HomeActivity's five-star row. It records a vote of five, then
 * passes all five stars with the gray drawable to setStarImages, and passes them as a list with
 * the yellow drawable to setBackgrounds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;

import java.util.ArrayList;

public class FifthStarClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ImageView star1, star2, star3, star4, star5;

    public FifthStarClickListener(HomeActivity homeActivity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.activity = homeActivity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void onClick(View v) {
        // Five is recorded whatever vote was set before.
        activity.voteCount = 5;

        // Gray goes first and yellow second, so the yellow call runs last on the same five views.
        HomeActivity.setStarImages(activity, star1, star2, star3, star4, star5, R.drawable.ic_star_gray);

        ArrayList list = new ArrayList<>();
        list.add(star1);
        list.add(star2);
        list.add(star3);
        list.add(star4);
        list.add(star5);

        HomeActivity.setBackgrounds(activity, list, R.drawable.ic_star_yellow);
    }
}
