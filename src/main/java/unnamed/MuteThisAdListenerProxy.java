/*
 * Client-side binder proxy for the IMuteThisAdListener interface; muteThisAd sends transaction 1
 * with the parcel returned by obtainParcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdListenerProxy extends BinderStub implements AdMuteListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void muteThisAd() throws RemoteException {
        transact(1, obtainParcel());
    }
}
