/*
 * Wires the six views of one coin-package row into a PurchaseCoinAdapter.ViewHolder and later
 * clears them again. The constructor looks each view up by id inside the row's source view and
 * stores it in the holder's matching field. unbind first drops its own reference to the holder and
 * then nulls the same six fields, so each binding can be unbound only once.
 */
package dev.brasano.twfollower.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class PurchaseCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
	public PurchaseCoinAdapter.ViewHolder target;

	@UiThread
	public PurchaseCoinAdapter$ViewHolder_ViewBinding(PurchaseCoinAdapter.ViewHolder target, View source) {
		this.target = target;

		// A missing id or a view of the wrong class makes this lookup fail at once; the quoted
		// field name only appears in that error message.
		target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
		target.tvOriginCoin = Utils.findRequiredViewAsType(source, R.id.tvOriginCoin, "field 'tvOriginCoin'", TextView.class);
		target.tvBonusCoin = Utils.findRequiredViewAsType(source, R.id.tvBonusCoin, "field 'tvBonusCoin'", TextView.class);
		target.tvTotalCoin = Utils.findRequiredViewAsType(source, R.id.tvTotalCoin, "field 'tvTotalCoin'", TextView.class);
		target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
		target.tvVipContent = Utils.findRequiredViewAsType(source, R.id.tvVipContent, "field 'tvVipContent'", TextView.class);
	}

	@Override
	public void unbind() {
		PurchaseCoinAdapter.ViewHolder target = this.target;
		// The target is nulled on the first call, so any second call ends here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvItemName = null;
		target.tvOriginCoin = null;
		target.tvBonusCoin = null;
		target.tvTotalCoin = null;
		target.cardView = null;
		target.tvVipContent = null;
	}
}
