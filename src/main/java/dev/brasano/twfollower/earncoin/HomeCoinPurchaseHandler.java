package dev.brasano.twfollower.earncoin;

import dev.brasano.twfollower.point.PurchaseCoinFragment;

public class HomeCoinPurchaseHandler implements PurchaseCoinFragment.ActivityBridge {
    public final HomeActivity homeActivity;

    public HomeCoinPurchaseHandler(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
