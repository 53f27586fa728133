/*
 * Binder interface for requesting an ad with a wrapped object, a request parcel and a result
 * listener.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestCallback extends IInterface {
    void requestAd(ObjectHandle wrapper, RequestParcel request, RequestListener listener) throws RemoteException;
}
