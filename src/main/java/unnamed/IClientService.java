/*
 * Binder interface that checks a token's access for a permission and package, and dispatches
 * events.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IClientService extends IInterface {
    boolean checkAccess(ClientToken token, String permission, String packageName) throws RemoteException;
    void dispatchEvent(ClientToken token) throws RemoteException;
}
