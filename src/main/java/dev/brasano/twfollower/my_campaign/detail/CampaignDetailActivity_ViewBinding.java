/*
 * Binds the three views that CampaignDetailActivity declares with @BindView. The constructor finds
 * each view by id in the source view and assigns it to the activity's field; a missing view or one
 * of the wrong class throws. unbind clears those fields and can succeed only once per binding.
 */
package dev.brasano.twfollower.my_campaign.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class CampaignDetailActivity_ViewBinding implements Unbinder {
  public CampaignDetailActivity target;

  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvViewers = Utils.findRequiredViewAsType(source, R.id.rcvViewers, "field 'rcvViewers'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CampaignDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvViewers = null;
    target.pbLoadMore = null;
  }
}
