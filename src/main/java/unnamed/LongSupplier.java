/*
 * Supplies the config component's configValue() exactly as returned, without conversion.
 */
package unnamed;

public final class LongSupplier implements Supplier {
    public static final LongSupplier INSTANCE = new LongSupplier();

    @Override
    public final Object get() {
        ClientHolder2 clientHolder2 = ClientConstants.holder;
        return ConfigComponents.instance.get().configValue();
    }
}
