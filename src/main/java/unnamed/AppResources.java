/*
 * Resources subclass whose constructor is protected, so only subclasses can create it.
 */
package unnamed;

import android.content.res.Resources;

public class AppResources extends Resources {
    public static final int DEFAULT_ID = 0;

    protected AppResources() {
        super(null);
    }
}
