/*
 * Service call that passes its stored Bundle unchanged to submitBundle on whichever
 * ContextApiService it is given.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleSender implements ServiceCall {
  public final Bundle bundle;

  public BundleSender(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void sendBundle(ContextApiService contextApiService) throws RemoteException {
    contextApiService.submitBundle(this.bundle);
  }
}
