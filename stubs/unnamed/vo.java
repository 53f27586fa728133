package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play billing's BillingBroadcastReceiver (obfuscated name vo; not served): a = the
 * purchases-updated listener, b = registered, c = its broadcast manager. It hands the result of a
 * purchase flow (the PURCHASES_UPDATED broadcast) to the listener.
 */
public class vo extends BroadcastReceiver {
    public final lo a;
    public boolean b;
    public final wo c;

    public vo(wo manager, lo listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing RESPONSE_CODE counts as 6 (error) here. The Play billing library reads it as 0
        // (OK).
        io result = new io(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE"));
        List<Purchase> purchases = null;
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST");
        if (data != null && signatures != null) {
            purchases = new ArrayList<>();
            try {
                for (int i = 0; i < data.size() && i < signatures.size(); i++) {
                    purchases.add(new Purchase(data.get(i), signatures.get(i)));
                }
            } catch (JSONException e) {
                d26.f("BillingBroadcastManager", "Got an exception trying to decode the purchase!");
                purchases = null;
            }
        }
        a.a(result, purchases);
    }
}
