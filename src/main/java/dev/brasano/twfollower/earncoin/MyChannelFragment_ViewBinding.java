/*
 * Binds the swipe-refresh layout of a MyChannelFragment view to the fragment and clears it on
 * unbind; a second unbind throws.
 */
package dev.brasano.twfollower.earncoin;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class MyChannelFragment_ViewBinding implements Unbinder {
  public MyChannelFragment target;

  public MyChannelFragment_ViewBinding(MyChannelFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a SwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
