/*
 * Stateless ValueProvider whose get returns the value of the supplier held in AppComponents; a
 * shared instance is exposed as instance.
 */
package unnamed;

public final class SingletonValueSupplier implements ValueProvider {

    public static final SingletonValueSupplier instance = new SingletonValueSupplier();

    @Override
    public final Object get() {
        ClientHolder2 clientHolder = ClientConstants.clientHolder;
        return AppComponents.componentSupplier.get().getValue();
    }
}
