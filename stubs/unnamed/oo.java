package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Stand-in for queryPurchases' task (obfuscated name oo; not served): the purchases of the SKU type that the store holds. */
public class oo implements Callable<Purchase.a> {
    public final eo a;
    public final String b;

    public oo(eo client, String skuType) {
        this.a = client;
        this.b = skuType;
    }

    @Override
    public Purchase.a call() {
        return new Purchase.a(to.j, new ArrayList<>(a.f.owned(b)));
    }
}
