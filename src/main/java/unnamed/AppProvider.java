/*
 * Singleton p66 whose zza returns a() on the object from b06.m.zza().
 */
package unnamed;

public final class AppProvider implements p66 {

    /**
     * The one instance.
     */
    public static final AppProvider instance = new AppProvider();

    @Override
    public final Object zza() {
        r66 defaults = s66.b;
        return b06.m.zza().a();
    }
}
