/*
 * Sets and clears the four row views of a PaymentHistoryAdapter.ViewHolder, looking them up under
 * the row root passed as source. Binding throws if the inflated item_payment_history row lacks any
 * of the ids or a view has a different type. unbind nulls the fields once; calling it again throws
 * IllegalStateException because target is already null.
 */
package dev.brasano.twfollower.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class PaymentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PaymentHistoryAdapter.ViewHolder target;

  public PaymentHistoryAdapter$ViewHolder_ViewBinding(PaymentHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.ivStatus = null;
  }
}
