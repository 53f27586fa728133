package unnamed;

import android.os.RemoteException;

public interface RemoteInvoker {
    /**
     * Runs one call on the remote object. A failed remote call surfaces as RemoteException.
     */
    void invoke(Object remote) throws RemoteException;
}
