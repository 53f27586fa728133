/*
 * Holds a Context and, on each zza call, returns a new lf5 built from it and a new vl5.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements yf4 {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object zza() {
        return new lf5(
                context,
                new vl5());
    }
}
