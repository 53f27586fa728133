package dev.brasano.twfollower.earncoin;

import dev.brasano.twfollower.point.PurchaseCoinFragment;

import unnamed.CoinPackage;

/**
 * Lets PurchaseCoinFragment start a purchase through HomeActivity's billing client without knowing
 * the activity itself.
 */
public class HomeCoinPurchaseHandler implements PurchaseCoinFragment.ActivityBridge {
    public final HomeActivity homeActivity;

    public HomeCoinPurchaseHandler(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    /**
     * The store's purchase flow for the package's product; its result comes back to
     * HomeActivity.purchaseListener.
     */
    @Override
    public void proceedToBuyCoin(CoinPackage item) {
        homeActivity.billingClient.launchBillingFlow("inapp", item.productId);
    }
}
