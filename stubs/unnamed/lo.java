package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play billing's PurchasesUpdatedListener (obfuscated name lo; not served): a = onPurchasesUpdated. */
public interface lo {
    void a(io billingResult, List<Purchase> purchases);
}
