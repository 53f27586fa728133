/*
 * Exposes one measurement flag, created once at class load from the measurement content URI and
 * read on each call.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementLogFlag implements LogEventFlags {

    public static final FlagValue logEventFlag;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        logEventFlag = new FlagFactory(null, uri, false, true).createBoolean("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean isLogEventAndBundleV2Enabled() {
        return ((Boolean) logEventFlag.get()).booleanValue();
    }
}
