/*
 * Shared ValueSupplier whose createConfig returns the value read from the supplier currently held
 * in FlagHolder.SUPPLIER.
 */
package unnamed;

public final class ConfigSupplier2 implements ValueSupplier {
    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    @Override
    public final Object createConfig() {
        // The unused read triggers ClientConstants' class initialization.
        ClientConfig config = ClientConstants.CONFIG;
        return FlagHolder.SUPPLIER.get().readValue();
    }
}
