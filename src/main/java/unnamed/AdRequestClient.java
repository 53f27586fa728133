/*
 * Connects to the ad request service through GmsClientBase. The constructor passes a context
 * resolved by AdContexts, the looper, the number 8 and both callbacks to the base client. The
 * overrides supply the start action and the interface descriptor. createServiceInterface turns the
 * bound IBinder into an interface, and getService returns it cast to AdRequestService.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AdRequestClient extends GmsClientBase {
    public AdRequestClient(Context context, Looper looper, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks.ConnectionFailedListener failedListener) {
        super(AdContexts.resolve(context), looper, 8, connectionCallbacks, failedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives a null interface, not a proxy.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        // A binder in the same process returns its local AdRequestService object directly; any
        // other binder, including one whose local interface is some other type, is wrapped in a
        // new AdRequestServiceProxy.
        return queryLocalInterface instanceof AdRequestService ? (AdRequestService) queryLocalInterface : new AdRequestServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    public final AdRequestService getService() throws DeadObjectException {
        return (AdRequestService) requireService();
    }
}
