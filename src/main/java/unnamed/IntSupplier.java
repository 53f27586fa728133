/*
 * Supplies the app component's numeric value as a boxed Integer.
 */
package unnamed;

public final class IntSupplier implements Supplier {
    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object get() {
        ClientHolder2 clientHolder2 = ClientConstants.holder;
        // The int cast keeps only what fits in an int before the value is boxed.
        return Integer.valueOf((int) AppComponents.instance.get().numberValue());
    }
}
