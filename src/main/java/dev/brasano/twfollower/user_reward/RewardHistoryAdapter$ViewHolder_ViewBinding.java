/*
 * ButterKnife binding for RewardHistoryAdapter.ViewHolder: the constructor finds five required
 * views in the row (index, thumbnail, channel name, sub/view text, coin text) and stores them on
 * the holder; unbind nulls all five.
 */
package dev.brasano.twfollower.user_reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class RewardHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RewardHistoryAdapter.ViewHolder target;

  public RewardHistoryAdapter$ViewHolder_ViewBinding(RewardHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or is of another type, so the
    // layout and these ids must stay in step.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvSubView = Utils.findRequiredViewAsType(source, R.id.tvSubView, "field 'tvSubView'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw.
    this.target = null;

    target.tvIndex = null;
    target.ivThumb = null;
    target.tvChannelName = null;
    target.tvSubView = null;
    target.tvCoin = null;
  }
}
