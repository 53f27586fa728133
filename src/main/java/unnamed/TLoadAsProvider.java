/*
 * Each get returns a new timing entry for the "t_load_as" key and its two loader values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfnd;

public final class TLoadAsProvider implements Provider {
    @Override
    public final Object get() {
        return new LoaderTimingEntry("t_load_as", zzfnd.PRELOADED_LOADER, zzfnd.RENDERER);
    }
}
