/*
 * Click handler that opens the coin purchase screen in the hosting activity. It does nothing while
 * the owning fragment has no listener.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.point.PurchaseCoinFragment;

import java.util.Objects;

public final class PurchaseCoinClickListener implements View.OnClickListener {
    public final FollowCampaignFragment owner;

    @Override
    public final void onClick(View view) {
        FollowCampaignFragment.FollowListener listener = owner.listener;
        if (listener == null) {
            return;
        }

        // The listener is set by HomeActivity, the screen that hosts this tab.
        HomeActivity activity = (HomeActivity) owner.getActivity();
        // The purchase fragment is built, wired to the activity's coin listener and added to the
        // container only once; later clicks reuse it.
        if(activity.purchaseCoinFragment == null) {
            activity.purchaseCoinFragment = new PurchaseCoinFragment();
            HomeActivity homeActivity = activity;
            homeActivity.purchaseCoinFragment.bridge = homeActivity.coinListener;
            FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, homeActivity.purchaseCoinFragment);
            // commit schedules the add rather than running it at once, so switchFragment below is
            // called before the transaction executes.
            transaction.commit();
        }

        HomeActivity homeActivity = activity;
        // Switching the fragment and selecting the buy-coin navigation item happen on every click,
        // so the navigation matches the page being shown.
        homeActivity.switchFragment(homeActivity.purchaseCoinFragment);
        homeActivity.navigation.setSelectedItemId(R.id.action_buy_coin);
    }

    public PurchaseCoinClickListener(FollowCampaignFragment dialogFragment) {
        this.owner = dialogFragment;
    }
}
