/*
 * Forwards each incoming broadcast to the registered receivers whose IntentFilter lists the
 * intent's action, using the filters stored in ReceiverRegistry.receivers. The registry object
 * itself is the lock, held for both the matching pass and the calls, so code that changes the map
 * under the same lock cannot do so mid-dispatch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BroadcastDispatcher extends BroadcastReceiver {

    public final ReceiverRegistry receiverRegistry;

    public BroadcastDispatcher(ReceiverRegistry receiverRegistry) {
        this.receiverRegistry = receiverRegistry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ReceiverRegistry receiverRegistry = this.receiverRegistry;
        synchronized (receiverRegistry) {
            // Matches are collected before any receiver runs, so no receiver is called while the
            // entry set is still being iterated.
            ArrayList<BroadcastReceiver> matching = new ArrayList<>();
            Set<Map.Entry<BroadcastReceiver, IntentFilter>> set = receiverRegistry.receivers.entrySet();
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : set) {
                IntentFilter intentFilter = entry.getValue();
                if (intentFilter.hasAction(intent.getAction()))
                    matching.add(entry.getKey());
            }
            int size = matching.size();
            for (int i = 0; i < size; i++) {
                matching.get(i).onReceive(context, intent);
            }
        }
    }
}
