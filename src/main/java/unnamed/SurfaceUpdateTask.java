/*
 * A Runnable that calls onSurfaceChanged on the owner's target callback, and does nothing when no
 * callback is set.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceUpdateTask implements Runnable
{
    public final SurfaceOwner owner;
    public final Surface surface;
    
    @Override
    public final void run() {
        // The owner's target must be an ExtractorsConfig, or this cast throws ClassCastException.
        final SurfaceCallback callback = ((ExtractorsConfig)this.owner.target).callback;
        if (callback != null) {
            callback.onSurfaceChanged();
        }
    }

    public SurfaceUpdateTask(final SurfaceOwner owner, final Surface surface) {
        this.owner = owner;
        this.surface = surface;
    }
}
