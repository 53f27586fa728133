/*
 * Wraps a Resources object so that each drawable it loads is also stored in a shared cache, keyed
 * by this wrapper's context and the resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class CachedDrawableResources extends DrawableResources {
    public final WeakReference<Context> contextRef;

    public CachedDrawableResources(Context context, Resources resources) {
        super(resources);

        // The context is held weakly so this wrapper does not keep it alive. Once it is collected,
        // drawables are still returned but no longer cached.
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        Drawable drawable = resources.getDrawable(id);
        Context context = contextRef.get();

        if (drawable != null && context != null) {
            DrawableCache.getInstance().put(context, id, drawable);
        }

        return drawable;
    }
}
