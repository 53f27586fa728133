/*
 * Holds a UriLoader, a context and a URI together as a UriLoadTask; it only stores them and adds
 * no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriDataSource implements UriLoadTask {
    public final UriLoader source;
    public final Context context;
    public final Uri uri;

    public UriDataSource(UriLoader source, Context context, Uri uri) {
        this.source = source;
        this.context = context;
        this.uri = uri;
    }
}
