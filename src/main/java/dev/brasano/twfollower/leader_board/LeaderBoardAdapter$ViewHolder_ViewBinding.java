/*
 * Looks up the six views of a leaderboard row in the source view, stores them in the ViewHolder's
 * fields, and nulls them all on unbind.
 */
package dev.brasano.twfollower.leader_board;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class LeaderBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LeaderBoardAdapter.ViewHolder target;

  public LeaderBoardAdapter$ViewHolder_ViewBinding(LeaderBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the given class, so the row
    // layout must hold all six views.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.ivCoin, "field 'ivCoin'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvEmail = null;
    target.tvCount = null;
    target.tvUnit = null;
    target.tvIndex = null;
    target.ivCoin = null;
  }
}
