package unnamed;

import android.os.RemoteException;

/**
 * Listener action that casts the given object to AdLoadedListener and delivers the stored
 * ResponseInfoParcel to its onAdLoaded method.
 */
public final class CallbackForwarder implements ListenerAction {
  public final ResponseInfoParcel callback;

  public CallbackForwarder(ResponseInfoParcel callback) {
    this.callback = callback;
  }

  @Override
  public final void notifyCallback(Object input) throws RemoteException {
    AdLoadedListener onAdLoadedListener = (AdLoadedListener) input;
    onAdLoadedListener.onAdLoaded(this.callback);
  }
}
