/*
 * A shared instance wraps MeasurementLogFlag in zzik and then in AppUtils2.memoize. Each zza call
 * delegates to that wrapper and casts the result to MeasurementConfig.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzik;

public final class ConfigProvider3 implements ConfigSupplier3 {
    public static final ConfigProvider3 INSTANCE = new ConfigProvider3();
    public final ConfigSupplier3 delegate;

    public ConfigProvider3() {
        MeasurementLogFlag measurementLogFlag = new MeasurementLogFlag();
        zzik supplier = new zzik(measurementLogFlag);
        this.delegate = AppUtils2.memoize(supplier);
    }

    @Override // unnamed.ConfigSupplier3
    public final Object zza() {
        return (MeasurementConfig) this.delegate.zza();
    }
}
