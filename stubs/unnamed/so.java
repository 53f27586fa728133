package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;

/**
 * Stand-in for Play billing's BillingServiceConnection (obfuscated name so; not served): a = its
 * lock, b = the connection was ended, c = the setup listener, d = the client. The store runs in
 * the app's process, so the binder is not used: once bound, the client talks to
 * InAppBillingService.STORE.
 */
public class so implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public fo c;
    public final eo d;

    public so(eo client, fo listener) {
        this.d = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        d26.e("BillingClient", "Billing service connected.");
        d.f = InAppBillingService.STORE;
        d.k = true;
        d.a = 2;
        synchronized (a) {
            if (!b && c != null) {
                c.a(to.j);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike the Play billing library, this stub never tells the setup listener of a
        // disconnect.
        d26.f("BillingClient", "Billing service disconnected.");
        d.f = null;
        d.a = 0;
    }
}
