/*
 * Binds the seven views of the buy-coin fragment's layout to the fields of PurchaseCoinFragment
 * and clears them again. The constructor looks up each id in the inflated view and casts it to the
 * field's type, failing at once if a view is missing. unbind drops the fragment reference and then
 * nulls the same seven fields, so a binding can be unbound only once. ButterKnife.bind finds this
 * class by the target's class name followed by _ViewBinding.
 */
package dev.brasano.twfollower.point;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class PurchaseCoinFragment_ViewBinding implements Unbinder {
	public PurchaseCoinFragment target;

	@UiThread
	public PurchaseCoinFragment_ViewBinding(PurchaseCoinFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		// The layout id swipe_refresh_layout differs in spelling from the field
		// swipeRefreshLayout.
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.rlSpecialInfo = Utils.findRequiredViewAsType(source, R.id.rlSpecialInfo, "field 'rlSpecialInfo'", RelativeLayout.class);
		target.tvSpecialCoin = Utils.findRequiredViewAsType(source, R.id.tvSpecialCoin, "field 'tvSpecialCoin'", TextView.class);
		target.originCoin = Utils.findRequiredViewAsType(source, R.id.originCoin, "field 'originCoin'", TextView.class);
		target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
		target.tvSaveCoin = Utils.findRequiredViewAsType(source, R.id.tvSaveCoin, "field 'tvSaveCoin'", TextView.class);
	}

	@Override
	public void unbind() {
		PurchaseCoinFragment target = this.target;
		// A second call to unbind finds the target already nulled and throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.swipeRefreshLayout = null;
		target.rlSpecialInfo = null;
		target.tvSpecialCoin = null;
		target.originCoin = null;
		target.tvCountdown = null;
		target.tvSaveCoin = null;
	}
}
