/*
 * Passes the stored response parcel to notifyResponse on the remote object it is invoked with; any
 * RemoteException reaches the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackAdapter
	implements RemoteInvoker {

    public final ResponseInfoParcel mCallback;

    public RemoteCallbackAdapter (ResponseInfoParcel callback) {
        mCallback = callback;
    }

    @Override
    public void invoke (Object remote)
    		throws RemoteException {
        ((RemoteService) remote).notifyResponse (mCallback);
    }
}
