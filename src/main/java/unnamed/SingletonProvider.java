/*
 * Shared instance built when the class loads. Its constructor wraps a ConfigFactory in a zzik and
 * hands it to AppUtils2.createSingleton, and get returns that delegate's value as a ConfigValue.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzik;

public final class SingletonProvider
	implements ConfigSupplier3 {

    public static final SingletonProvider INSTANCE = new SingletonProvider ();
    public final ConfigSupplier3 delegate;

    public SingletonProvider () {
        ConfigFactory configFactory = new ConfigFactory ();
        zzik configManager = new zzik (configFactory);
        this.delegate = AppUtils2.createSingleton (configManager);
    }

    @Override
    public ConfigValue get () {
        return (ConfigValue) delegate.get ();
    }
}
