/*
 * Exposes one shared instance whose config value comes from a zzik supplier over MeasurementFlags,
 * wrapped by AppUtils2.memoize; every zza call goes through that wrapper.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzik;

public final class ConfigHolder implements ConfigSupplier3 {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public final ConfigSupplier3 delegate;

    public ConfigHolder() {
        MeasurementFlags measurementFlags = new MeasurementFlags();
        zzik supplier = new zzik(measurementFlags);
        this.delegate = AppUtils2.memoize(supplier);
    }

    /**
     * Calls zza on the config result and returns true once that call returns; any exception it
     * throws propagates to the caller.
     */
    public static boolean throwsUncheckedException() {
        INSTANCE.zza().zza();
        return true;
    }

    @Override // unnamed.ConfigSupplier3
    public final ConfigData zza() {
        return (ConfigData) this.delegate.zza();
    }
}
