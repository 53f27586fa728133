package unnamed;

import dev.brasano.twfollower.point.PurchaseCoinAdapter;
import dev.brasano.twfollower.point.PurchaseCoinFragment;

/**
 * The buy-coin list's item listener: a tapped package opens the buy dialog.
 */
public class PurchaseItemListener implements PurchaseCoinAdapter.ItemListener {
    public final PurchaseCoinFragment fragment;

    public PurchaseItemListener(PurchaseCoinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The tapped package goes to the buy dialog unchanged, with the fragment's current context.
     */
    public void onItemClick(CoinPackage item) {
        fragment.showBuyDialog(fragment.getContext(), item);
    }
}
