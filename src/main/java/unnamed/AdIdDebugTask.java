/*
 * Reads from the advertising-ID helper whether the ad ID is faked for debug logging, and stores
 * the result in the shared debug-logging state. If the lookup fails with any of its four
 * exceptions, the failure is logged and the result is false.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdDebugTask extends BackgroundTask {
  public final Context context;

  public AdIdDebugTask(Context context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    boolean adIdFakeForDebugLogging = false;
    try {
      adIdFakeForDebugLogging = AdvertisingIdHelper.isAdIdFakeForDebugLogging(this.context);
    } catch (IOException e) {
      Logger.logError("Fail to get isAdIdFakeForDebugLogging", e);
    } catch (IllegalStateException e2) {
      Logger.logError("Fail to get isAdIdFakeForDebugLogging", e2);
    } catch (GooglePlayServicesNotAvailableException e3) {
      Logger.logError("Fail to get isAdIdFakeForDebugLogging", e3);
    } catch (GooglePlayServicesRepairableException e4) {
      Logger.logError("Fail to get isAdIdFakeForDebugLogging", e4);
    }
    // Taking the lock lets readers that hold the same lock see the updated marker and the enabled
    // value change together. The marker is set even when the lookup failed.
    synchronized (DebugLoggingState.lock) {
      DebugLoggingState.updated = true;
      DebugLoggingState.enabled = adIdFakeForDebugLogging;
    }
    Logger.log("Update ad debug logging enablement as " + adIdFakeForDebugLogging);
  }
}
