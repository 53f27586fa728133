/*
 * Client-side binder proxy whose single call writes two interface arguments and a fixed int, runs
 * transaction code 1, and turns the binder in the reply into an OutOfContextTester.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OutOfContextTesterCreator extends RemoteProxyBase implements IInterface {
  public OutOfContextTesterCreator(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
  }

  public final OutOfContextTester newOutOfContextTester(DynamicObjectWrapper testBridge,
      TesterCallback testCallback, int version)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelWriter.writeInterface(parcel, testBridge);
    ParcelWriter.writeInterface(parcel, testCallback);
    parcel.writeInt(224400000);
    Parcel reply = transactAndReadReply(1, parcel);
    IBinder binder = reply.readStrongBinder();
    OutOfContextTester oaTestInterstitial;
    // If the reply carries no binder, the method returns null.
    if (binder == null) {
      oaTestInterstitial = null;
    } else {
      // queryLocalInterface returns the object directly when it lives in the same process;
      // otherwise calls go through a new proxy that wraps the binder.
      IInterface localInterface =
          binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
      oaTestInterstitial =
          localInterface instanceof OutOfContextTester
              ? (OutOfContextTester) localInterface
              : new OutOfContextTesterProxy(binder);
    }
    // The reply is recycled only after its binder has been read, because reading from a recycled
    // Parcel is invalid.
    reply.recycle();
    return oaTestInterstitial;
  }
}
