/*
 * Connects ProfileActivity's fifteen view fields to the views under source and disconnects them
 * again. Each findRequiredViewAsType call checks both presence and type, so a missing id or a view
 * of another class throws during binding rather than later, when the field is used. The ivThumb
 * lookup requires the app's CircleImageView. unbind refuses to run twice and throws
 * IllegalStateException once target has been cleared. Otherwise it nulls every field so the
 * activity no longer references its views.
 */
package dev.brasano.twfollower.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.view.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvJointAt = Utils.findRequiredViewAsType(source, R.id.tvJointAt, "field 'tvJointAt'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", CircleImageView.class);
    target.ivPaymentHistory = Utils.findRequiredViewAsType(source, R.id.ivPaymentHistory, "field 'ivPaymentHistory'", ImageView.class);
    target.tvSubThisMonth = Utils.findRequiredViewAsType(source, R.id.tvSubThisMonth, "field 'tvSubThisMonth'", TextView.class);
    target.tvRankSubThisMonth = Utils.findRequiredViewAsType(source, R.id.tvRankSubThisMonth, "field 'tvRankSubThisMonth'", TextView.class);
    target.tvViewThisMonth = Utils.findRequiredViewAsType(source, R.id.tvViewThisMonth, "field 'tvViewThisMonth'", TextView.class);
    target.tvRankViewThisMonth = Utils.findRequiredViewAsType(source, R.id.tvRankViewThisMonth, "field 'tvRankViewThisMonth'", TextView.class);
    target.tvCompletedCampaigns = Utils.findRequiredViewAsType(source, R.id.tvCompletedCampaigns, "field 'tvCompletedCampaigns'", TextView.class);
    target.tvInCompletedCampaigns = Utils.findRequiredViewAsType(source, R.id.tvInCompletedCampaigns, "field 'tvInCompletedCampaigns'", TextView.class);
    // Field and id names differ here: tvTotalSubs is found by R.id.tvTotalSub and tvTotalViews by
    // R.id.tvTotalView, matching the @BindView ids in ProfileActivity.
    target.tvTotalSubs = Utils.findRequiredViewAsType(source, R.id.tvTotalSub, "field 'tvTotalSubs'", TextView.class);
    target.tvTotalViews = Utils.findRequiredViewAsType(source, R.id.tvTotalView, "field 'tvTotalViews'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws here because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvEmail = null;
    target.tvChannelName = null;
    target.tvJointAt = null;
    target.tvCoin = null;
    target.ivThumb = null;
    target.ivPaymentHistory = null;
    target.tvSubThisMonth = null;
    target.tvRankSubThisMonth = null;
    target.tvViewThisMonth = null;
    target.tvRankViewThisMonth = null;
    target.tvCompletedCampaigns = null;
    target.tvInCompletedCampaigns = null;
    target.tvTotalSubs = null;
    target.tvTotalViews = null;
  }
}
