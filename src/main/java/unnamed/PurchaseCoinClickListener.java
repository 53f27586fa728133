package unnamed;

import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.point.PurchaseCoinFragment;

import java.util.Objects;

public final class PurchaseCoinClickListener implements View.OnClickListener {
    public final DiscountDialogFragment owner;

    @Override
    public final void onClick(View view) {
        DiscountDialogFragment.Listener listener = owner.listener;
        // With no listener set, the click is ignored.
        if (listener == null) {
            return;
        }

        // Assumes the listener is a HomeActivity.DiscountListener. Any other implementation throws
        // ClassCastException.
        HomeActivity.DiscountListener discountListener = (HomeActivity.DiscountListener)listener;
        HomeActivity activity = discountListener.homeActivity;
        // The purchase fragment is created and added to fragment_container only once, and later
        // clicks reuse it. Its bridge is set before the add transaction is built.
        if(activity.purchaseCoinFragment == null) {
            activity.purchaseCoinFragment = new PurchaseCoinFragment();
            HomeActivity homeActivity = discountListener.homeActivity;
            homeActivity.purchaseCoinFragment.bridge = homeActivity.coinListener;
            AppFragmentManager fragmentManager = (AppFragmentManager)homeActivity.fragmentManager;
            Objects.requireNonNull(fragmentManager);
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            transaction.addFragment(R.id.fragment_container, discountListener.homeActivity.purchaseCoinFragment);
            transaction.commitTransaction();
        }

        HomeActivity homeActivity = discountListener.homeActivity;
        // Every click shows the fragment and moves the bottom navigation selection to the buy-coin
        // item.
        homeActivity.showFragment(homeActivity.purchaseCoinFragment);
        discountListener.homeActivity.bottomNavigation.setSelectedItemId(R.id.action_buy_coin);
    }

    public PurchaseCoinClickListener(DiscountDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }
}
