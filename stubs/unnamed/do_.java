package unnamed;

import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Stand-in for Play billing's BillingClient (obfuscated name do_; not served): a() = isReady,
 * c = querySkuDetailsAsync, launchBillingFlow = the purchase flow for one product.
 */
public abstract class do_ {
    public abstract boolean a();

    public abstract void c(mo params, SkuDetailsResponseListener listener);

    public abstract io launchBillingFlow(String skuType, String sku);
}
