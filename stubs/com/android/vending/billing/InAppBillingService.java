package com.android.vending.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play Store's in-app billing service (not served), the store that the billing
 * client binds to; it runs in the app's process. Nothing is bought unless a test sets
 * {@link #nextPurchase}: a purchase flow then returns that purchase if it is for the product asked
 * for, and the user cancels every other flow. The purchases the store holds are kept by SKU type
 * ("inapp", "subs") until they are consumed.
 */
public class InAppBillingService {
    public static final InAppBillingService STORE = new InAppBillingService();

    /** The purchase that the user's next payment gives; only tests set it. */
    public Purchase nextPurchase;
    public final Map<String, List<Purchase>> purchases = new HashMap<>();

    public synchronized List<Purchase> owned(String skuType) {
        List<Purchase> owned = purchases.get(skuType);
        if (owned == null) {
            owned = new ArrayList<>();
            purchases.put(skuType, owned);
        }
        return owned;
    }

    /**
     * The purchase flow for one product: the purchase made, or null when the user cancelled.
     */
    public synchronized Purchase purchase(String skuType, String sku) {
        Purchase purchase = nextPurchase;
        if (purchase == null || !purchase.g().contains(sku)) {
            return null;
        }
        nextPurchase = null;
        owned(skuType).add(purchase);
        return purchase;
    }

    public List<SkuDetails> skuDetails(List<String> skus) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new SkuDetails(sku));
        }
        return details;
    }

    public synchronized boolean consume(String purchaseToken) {
        for (List<Purchase> owned : purchases.values()) {
            for (Purchase purchase : owned) {
                if (purchase.f().equals(purchaseToken)) {
                    owned.remove(purchase);
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized boolean acknowledge(String purchaseToken) throws JSONException {
        for (List<Purchase> owned : purchases.values()) {
            for (Purchase purchase : owned) {
                if (purchase.f().equals(purchaseToken)) {
                    purchase.c.put("acknowledged", true);
                    return true;
                }
            }
        }
        return false;
    }
}
