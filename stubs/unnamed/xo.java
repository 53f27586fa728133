package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/** Stand-in for acknowledgePurchase's timeout (obfuscated name xo; not served). */
public class xo implements Runnable {
    public final AcknowledgePurchaseResponseListener a;

    public xo(AcknowledgePurchaseResponseListener listener) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.onAcknowledgePurchaseResponse(to.l);
    }
}
