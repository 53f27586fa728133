/*
 * Keeps the owner's shared networkAvailable flag in step with the system's network callbacks,
 * setting it true on availability and false on loss.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkOwner owner;

    public NetworkStateCallback(NetworkOwner networkOwner) {
        this.owner = networkOwner;
    }

    public final void onAvailable(Network network) {
        this.owner.networkAvailable.set(true);
    }

    public final void onLost(Network network) {
        this.owner.networkAvailable.set(false);
    }
}
