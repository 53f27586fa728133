/*
 * Binds the views of a FollowActivity layout to the activity's fields and clears them again under
 * the ButterKnife Unbinder contract. The constructor looks up each view by id under the given root
 * and casts it, so it can only run once that layout has been inflated. unbind then nulls every
 * field the constructor set, drops its own reference, and may run only once.
 */
package dev.brasano.twfollower.earncoin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.view.CircleImageView;

public class FollowActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as cleared, which is what makes a second
   * unbind throw.
   */
  public FollowActivity target;

  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, when the id is
    // missing under source or the view has another type. A layout that drops any of these ids
    // therefore fails at construction instead of leaving a null field.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", CircleImageView.class);
    target.tvChannelId = Utils.findRequiredViewAsType(source, R.id.tvChannelId, "field 'tvChannelId'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btnSkip, "field 'btnSkip'", Button.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", Button.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    // The layout id is the snake_case tv_country while the field is tvCountry, so renaming either
    // side means updating this line by hand.
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.btnTutorial = Utils.findRequiredViewAsType(source, R.id.btnTutorial, "field 'btnTutorial'", Button.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.lnrAccount = Utils.findRequiredViewAsType(source, R.id.lnrAccount, "field 'lnrAccount'", LinearLayout.class);
    target.ivSwitchAccount = Utils.findRequiredViewAsType(source, R.id.ivSwitchAccount, "field 'ivSwitchAccount'", ImageView.class);
    target.ivAccountThumb = Utils.findRequiredViewAsType(source, R.id.ivAccountThumb, "field 'ivAccountThumb'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the activity object lives on;
    // any use of these fields after unbind sees null.
    target.ivThumb = null;
    target.tvChannelId = null;
    target.btnNext = null;
    target.btnSkip = null;
    target.btnFollow = null;
    target.tvChannelName = null;
    target.tvCountry = null;
    target.tvCoin = null;
    target.btnTutorial = null;
    target.tvTimer = null;
    target.tvNote = null;
    target.lnrAccount = null;
    target.ivSwitchAccount = null;
    target.ivAccountThumb = null;
    target.tvAccountName = null;
  }
}
