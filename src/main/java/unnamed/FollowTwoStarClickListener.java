/*
 * Handles a vote of two in the dialog shown after a follow. The constructor receives the five
 * stars and the dialog. onClick grays all five, turns the first two yellow, shows a toast and
 * closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.FollowActivity;

import java.util.ArrayList;

/**
 * The second star of the vote dialog shown after a follow: two yellow stars.
 */
public class FollowTwoStarClickListener implements View.OnClickListener {
  public final FollowActivity activity;
  public final ImageView star1;
  public final ImageView star2;
  public final ImageView star3;
  public final ImageView star4;
  public final ImageView star5;
  public final Dialog dialog;

  public FollowTwoStarClickListener(FollowActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog) {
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
    // All five stars are reset first, so stars three to five lose any yellow from an earlier tap
    // in the same dialog.
    FollowActivity.setImageDrawables(this.activity, this.star1, this.star2, this.star3, this.star4, this.star5, R.drawable.ic_star_gray);
    ArrayList imgs = new ArrayList<>();
    imgs.add(this.star1);
    imgs.add(this.star2);
    // Only star1 and star2 are passed, so the other three keep the gray drawable.
    FollowActivity.setBackgrounds(this.activity, imgs, R.drawable.ic_star_yellow);
    Toast.makeText(this.activity.activityContext, "Vote success", Toast.LENGTH_LONG).show();
    // The dialog closes right after the toast; no further screen opens.
    this.dialog.dismiss();
  }
}
