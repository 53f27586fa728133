/*
 * Shared provider whose get reads the current value from AppComponents.instance and returns it
 * boxed as an int.
 */
package unnamed;

public final class ConfigIntSupplier implements ConfigProvider
{
    public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        final ClientHolder2 holder = ClientConstants.DEFAULT;
        return (int)AppComponents.instance.get().getValue();
    }
}
