package unnamed;

import android.content.Context;

/**
 * Stand-in for Play billing's BillingBroadcastManager (obfuscated name wo; not served): a = the
 * context, b = the purchases-updated receiver; a() = destroy (unregisters the receiver).
 */
public class wo {
    public final Context a;
    public final vo b;

    public wo(Context context, lo listener) {
        this.a = context;
        this.b = new vo(this, listener);
    }

    public void a() {
        if (b.b) {
            a.unregisterReceiver(b);
            b.b = false;
        }
    }
}
