package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

/** Stand-in for acknowledgePurchase's task (obfuscated name zo; not served): the store acknowledges the purchase; the answer goes to the listener on the main thread. */
public class zo implements Callable<Void> {
    public final eo a;
    public final bo b;
    public final AcknowledgePurchaseResponseListener c;

    public zo(eo client, bo params, AcknowledgePurchaseResponseListener listener) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() throws Exception {
        io result = a.f.acknowledge(b.a) ? to.j : new io(8, "Item not owned.");
        a.c.post(() -> c.onAcknowledgePurchaseResponse(result));
        return null;
    }
}
