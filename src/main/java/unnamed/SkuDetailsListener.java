/*
 * Called with the answer to a billing product query.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import dev.brasano.twfollower.earncoin.HomeActivity;

import java.util.List;

/**
 * The store's details of the VIP subscription, kept in HomeActivity.skuDetails.
 */
public class SkuDetailsListener implements SkuDetailsResponseListener {
    public final HomeActivity activity;

    public SkuDetailsListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onSkuDetailsResponse(io billingResult, List<SkuDetails> skuDetailsList) {
        // The first entry is kept only when a is 0 and the list has at least one entry; otherwise
        // skuDetails keeps its earlier value.
        if (billingResult.a == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            activity.skuDetails = skuDetailsList.get(0);
        }
    }
}
