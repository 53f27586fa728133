/*
 * Singleton provider whose get() reads the service flags' config source and converts it with
 * toValue() on every call.
 */
package unnamed;

public final class ConfigSupplier implements ConfigProvider {

  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  @Override
  public final Object get() {
    FlagHolder defaultHolder = ClientConstants.defaultHolder;
    return ServiceFlags.configSource.get().toValue();
  }

}
