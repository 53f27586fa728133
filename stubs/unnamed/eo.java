package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play billing's BillingClientImpl (obfuscated name eo; not served), under the
 * member names the app uses (it inlines startConnection, endConnection, consumeAsync,
 * acknowledgePurchase and queryPurchases): a = the connection state (0 disconnected,
 * 1 connecting, 2 connected, 3 closed), b = the library version, c = the main-thread handler,
 * d = the purchases-updated broadcast manager, e = the context, f = the store's billing service,
 * g = the service connection, k = acknowledging supported, s = the executor; a() = isReady,
 * d() = the handler for answers, f() = the result that tells the connection state,
 * h = a task on the executor with a timeout.
 */
public class eo extends do_ {
    public int a;
    public final String b = "4.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final wo d;
    public final Context e;
    public InAppBillingService f;
    public so g;
    public boolean k;
    public ExecutorService s;

    public eo(boolean enablePendingPurchases, Context context, lo listener) {
        this.e = context.getApplicationContext();
        this.d = new wo(this.e, listener);
    }

    @Override
    public boolean a() {
        return a == 2 && f != null && g != null;
    }

    public Handler d() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    public io f() {
        return a == 0 || a == 3 ? to.k : to.i;
    }

    public <T> Future<T> h(Callable<T> callable, long timeout, Runnable onTimeout, Handler handler) {
        if (s == null) {
            s = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            Future<T> future = s.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    d26.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeout * 0.95));
            return future;
        } catch (Exception e) {
            d26.g("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    @Override
    public void c(mo params, SkuDetailsResponseListener listener) {
        if (!a()) {
            listener.onSkuDetailsResponse(to.k, null);
            return;
        }
        if (TextUtils.isEmpty(params.a)) {
            d26.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
            listener.onSkuDetailsResponse(to.f, null);
            return;
        }
        InAppBillingService service = f;
        Callable<Void> query = () -> {
            List<SkuDetails> details = service.skuDetails(params.b);
            c.post(() -> listener.onSkuDetailsResponse(to.j, details));
            return null;
        };
        if (h(query, 30000L, () -> listener.onSkuDetailsResponse(to.l, null), d()) == null) {
            listener.onSkuDetailsResponse(f(), null);
        }
    }

    /**
     * The store's purchase flow. Its answer reaches the purchases-updated listener through the
     * PURCHASES_UPDATED broadcast, as the Play Store's does: the purchase made, or code 1 (user
     * cancelled) with no purchase.
     */
    @Override
    public io launchBillingFlow(String skuType, String sku) {
        if (!a()) {
            d.b.a.a(to.k, null);
            return to.k;
        }
        // The store is asked on the calling thread and the broadcast is sent before this returns.
        // The Play billing library instead opens the store's purchase screen and returns at once.
        Purchase purchase = f.purchase(skuType, sku);
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        intent.setPackage(e.getPackageName());
        if (purchase != null) {
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            data.add(purchase.c.toString());
            signatures.add(purchase.b);
            intent.putExtra("RESPONSE_CODE", 0);
            intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
            intent.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", signatures);
        } else {
            intent.putExtra("RESPONSE_CODE", 1);
            intent.putExtra("DEBUG_MESSAGE", "");
        }
        e.sendBroadcast(intent);
        return to.j;
    }
}
