/*
 * Fills the fragment's list, load-more spinner, add button and refresh layout fields from its
 * inflated view, and sets those same fields back to null on unbind.
 */
package dev.brasano.twfollower.my_campaign;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.brasano.twfollower.R;

public class MyCampaignFragment_ViewBinding implements Unbinder {
  public MyCampaignFragment target;

  public MyCampaignFragment_ViewBinding(MyCampaignFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCampaignFragment target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pbLoadMore = null;
    target.fabAdd = null;
    target.swipeRefreshLayout = null;
  }
}
