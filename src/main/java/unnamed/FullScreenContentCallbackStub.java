/*
 * Binder stub that decodes incoming transaction codes for full-screen content events and forwards
 * them to the listener of the concrete FullScreenContentImpl. Code 1 reports a failure to show, 2
 * reports shown and 3 reports dismissed. Codes 4 and 5 are accepted but do nothing.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FullScreenContentCallbackStub extends BinderBase implements FullScreenContentCallback {
    public FullScreenContentCallbackStub() {
        // Interface descriptor passed to the base binder class.
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            // Any code other than 1 to 5 is left unhandled: false is returned and
                            // no reply is written.
                            return false;
                        }
                        // Casting this assumes the concrete subclass is a FullScreenContentImpl.
                        FullScreenContentImpl fullScreenContentImpl = (FullScreenContentImpl)this;
                    } else {
                        FullScreenContentImpl fullScreenContentImpl = (FullScreenContentImpl)this;
                    }
                } else {
                    FullScreenContentImpl fullScreenContentImpl = (FullScreenContentImpl)this;
                    ContentCallback contentCallback = fullScreenContentImpl.listener;
                    if (contentCallback != null) {
                        contentCallback.onContentDismissed();
                    }
                }
            } else {
                FullScreenContentImpl fullScreenContentImpl = (FullScreenContentImpl)this;
                ContentCallback contentCallback = fullScreenContentImpl.listener;
                if (contentCallback != null) {
                    contentCallback.onContentShown();
                }
            }
        } else {
            FullScreenContentImpl fullScreenContentImpl = (FullScreenContentImpl)this;
            // The parcel is read and checked even when no listener is set, so the transaction data
            // is consumed either way.
            ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel)ParcelHelper.readParcelable(data, ResponseInfoParcel.CREATOR);
            ParcelHelper.checkFullyRead(data);
            if (fullScreenContentImpl.listener != null) {
                fullScreenContentImpl.listener.onContentFailedToShow(responseInfoParcel.toAdError());
            }
        }
        // Reached for codes 1 to 5, including when the listener is null.
        reply.writeNoException();
        return true;
    }
}
