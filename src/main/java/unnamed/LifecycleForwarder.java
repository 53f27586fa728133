/*
 * Forwards context pause, resume and destroy events to the wrapped AdLoadResult, skipping each
 * call when no delegate was given; the context argument is not used.
 */
package unnamed;

import android.content.Context;

public final class LifecycleForwarder implements ContextLifecycleListener {
    public final AdLoadResult delegate;

    public LifecycleForwarder(AdLoadResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPause(Context context) {
        AdLoadResult delegate = this.delegate;
        if(delegate != null ) {
            delegate.onPause();
        }
    }

    /**
     * A destroy event maps to the delegate's destroy method.
     */
    @Override
    public final void onDestroy(Context context) {
        AdLoadResult delegate = this.delegate;
        if(delegate != null) {
            delegate.destroy();
        }

    }

    @Override
    public final void onResume(Context context) {
        AdLoadResult delegate = this.delegate;
        if(delegate != null) {
            delegate.onResume();
        }

    }
}
