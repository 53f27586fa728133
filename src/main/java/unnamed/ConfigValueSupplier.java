/*
 * Shared provider whose get casts the result of ValueSupplierHolder's supplier to FlagValue and
 * returns that value.
 */
package unnamed;

public final class ConfigValueSupplier implements ConfigProvider
{
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        final ClientHolder2 holder = ClientConstants.DEFAULT;
        return ((FlagValue)ValueSupplierHolder.instance.supplier.get()).value();
    }
}
