/*
 * Exposes measurement safelist flags backed by a content-URI flag store. Each flag is created once
 * in the static block, and each getter reads the flag's current value.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements SafelistFlags {

    public static final FlagValue storeNullSafelist;
    public static final FlagValue storeSafelist;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(null, uri, true, false).applyDefaults();
        // Created with the other flags but not stored in a field, so no getter reads it.
        builder.createBoolean("measurement.collection.event_safelist", true);
        storeNullSafelist = builder.createBoolean("measurement.service.store_null_safelist", true);
        storeSafelist = builder.createBoolean("measurement.service.store_safelist", true);
    }

    @Override
    public final boolean isEnabled() {
        // A constant; it does not consult any flag.
        return true;
    }

    @Override
    public final boolean isStoreNullSafelistEnabled() {
        // get() returns an Object; the cast and unboxing throw if the stored value is null or not
        // a Boolean.
        return (Boolean) storeNullSafelist.get();
    }

    @Override
    public final boolean isStoreSafelistEnabled() {
        return (Boolean) storeSafelist.get();
    }
}
