/*
 * Shared static instance exposing a ConfigResult. Its delegate comes from AppUtils2.memoize
 * applied to a zzik that wraps a new ProviderBuilder, and get casts the delegate's result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzik;

public final class SingletonSupplier implements ConfigSupplier3 {
    public final ConfigSupplier3 delegate;
    public static final SingletonSupplier instance = new SingletonSupplier();

    public SingletonSupplier() {
        ProviderBuilder providerBuilder = new ProviderBuilder();
        zzik wrapped = new zzik(providerBuilder);
        this.delegate = AppUtils2.memoize(wrapped);
    }

    @Override
    public final ConfigResult get() {
        return (ConfigResult) this.delegate.get();
    }
}
