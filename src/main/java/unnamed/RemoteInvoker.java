package unnamed;

import android.os.RemoteException;

public interface RemoteInvoker {
    /**
     * Runs one remote request and returns its result. A failed remote call surfaces as
     * RemoteException.
     */
    Object invoke(RemoteRequest remoteRequest) throws RemoteException;
}
