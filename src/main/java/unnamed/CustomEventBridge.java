/*
 * Implements CustomEventCallback and is built from a custom event adapter and a mediation
 * callback.
 */
package unnamed;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class CustomEventBridge implements CustomEventCallback
{
    public CustomEventBridge(final CustomEventAdapter adapter, final MediationCallback callback) {
    }
}
