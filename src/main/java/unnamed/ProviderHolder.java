/*
 * Holds one ProviderImpl, created when this class is initialized and then shared.
 */
package unnamed;

public final class ProviderHolder {
    public static final ProviderImpl INSTANCE = new ProviderImpl();
}
