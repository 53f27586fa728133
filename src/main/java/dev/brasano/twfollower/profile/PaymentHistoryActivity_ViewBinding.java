/*
 * Assigns and releases the four views PaymentHistoryActivity needs: the list, the load-more bar,
 * the refresh layout and the toolbar. Each lookup under source throws if the id is missing or the
 * view has another type, so the layout must hold all four. unbind clears target first, so a repeat
 * call throws IllegalStateException. It then nulls the fields so the activity no longer references
 * its views.
 */
package dev.brasano.twfollower.profile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {
  public PaymentHistoryActivity target;

  public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target, View source) {
    this.target = target;

    target.rcvViewers = Utils.findRequiredViewAsType(source, R.id.rcvViewers, "field 'rcvViewers'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvViewers = null;
    target.pbLoadMore = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
  }
}
