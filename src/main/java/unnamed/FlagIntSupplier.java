/*
 * Shared provider whose get reads the current value from SingletonSupplier.instance and returns it
 * boxed as an int.
 */
package unnamed;

public final class FlagIntSupplier implements ConfigProvider
{
    public static final FlagIntSupplier INSTANCE = new FlagIntSupplier();

    @Override
    public final Object get() {
        final ClientHolder2 holder = ClientConstants.DEFAULT;
        return (int)SingletonSupplier.instance.get().getValue();
    }
}
