package unnamed;

import android.view.View;

import dev.brasano.twfollower.point.PurchaseCoinAdapter;

/**
 * A tap on a coin card: hands the card's package to the adapter's item listener.
 */
public class CoinItemClickListener implements View.OnClickListener {
    public final PurchaseCoinAdapter.ViewHolder holder;

    public CoinItemClickListener(PurchaseCoinAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The adapter is looked up at click time, so it matches the list the row is bound to now.
        PurchaseCoinAdapter adapter = (PurchaseCoinAdapter) holder.getBindingAdapter();
        // The position is read when tapped, so earlier inserts or removals do not shift which
        // package is picked.
        int position = holder.getAdapterPosition();
        // The fragment's listener is a PurchaseItemListener.
        PurchaseItemListener listener = (PurchaseItemListener) adapter.listener;
        listener.onItemClick(adapter.items.get(position));
    }
}
