/*
 * Factory that wraps each StreamSource made by its BaseSourceFactory in a new ContextStreamSource
 * tied to the application context.
 */
package unnamed;

import android.content.Context;

public final class SessionDataProvider implements StreamSourceFactory{
    public final Context appContext;
    public final StreamSourceFactory provider;

    @Override
    public final StreamSource create() {
        return new ContextStreamSource(this.appContext, ((BaseSourceFactory) this.provider).create());
    }

    public SessionDataProvider(Context context) {
        BaseSourceFactory baseSourceFactory = new BaseSourceFactory();
        // Keeps the application context rather than the caller's, so holding it does not keep an
        // Activity alive.
        this.appContext = context.getApplicationContext();
        this.provider = baseSourceFactory;
    }
}
