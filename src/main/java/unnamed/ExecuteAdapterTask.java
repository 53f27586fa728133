/*
 * Callback task that fires the listener's event only once the holder has a loaded adapter. A
 * RemoteException from the listener is logged rather than rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class ExecuteAdapterTask extends CallbackTask {
  public final AdListenerProxy listener;
  public final AdapterHolder adapterHolder;

  public ExecuteAdapterTask(AdapterHolder adapterHolder, AdListenerProxy eventsListener) {
    this.adapterHolder = adapterHolder;
    this.listener = eventsListener;
  }

  @Override
  public final void execute() {
    if (this.adapterHolder.loadedAdapter != null) {
      try {
        this.listener.onEvent();
      } catch (RemoteException e) {
        Logger.logRemoteError("#007 Could not call remote method.", e);
      }
    }
  }
}
