/*
 * Singleton p66 whose zza returns m() on the object from z06.m.zza().
 */
package unnamed;

public final class CacheProvider implements p66 {

    /**
     * The one instance.
     */
    public static final CacheProvider instance = new CacheProvider();

    @Override
    public final Object zza() {
        r66 defaults = s66.b;
        return z06.m.zza().m();
    }
}
