/*
 * ButterKnife binding for RewardBonusAdapter.ViewHolder: the constructor finds the required
 * thumbnail, count and index views in the row and stores them on the holder, and unbind nulls all
 * three.
 */
package dev.brasano.twfollower.user_reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class RewardBonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RewardBonusAdapter.ViewHolder target;

  public RewardBonusAdapter$ViewHolder_ViewBinding(RewardBonusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or is of another type, so the
    // layout and these ids must match.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardBonusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw.
    this.target = null;

    target.ivThumb = null;
    target.tvCount = null;
    target.tvIndex = null;
  }
}
