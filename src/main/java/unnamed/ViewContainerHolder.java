/*
 * Groups what an ad player host needs: a context, a container view, a host view and a reporter set
 * later.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewContainerHolder {
    public final ViewGroup container;
    public final Context context;
    public VideoEventReporter adView;
    public final PlayerHostView provider;

    public ViewContainerHolder(Context context, ViewGroup container, AdPlayerHostView provider) {
        // Falls back to the given context only when getApplicationContext() returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = container;
        this.provider = provider;
        // Starts empty and is assigned later.
        this.adView = null;
    }
}
