/*
 * Holds one ServiceImpl, created when this class is initialized and then shared.
 */
package unnamed;

public final class ServiceHolder {
    public static final ServiceImpl INSTANCE = new ServiceImpl();
}
