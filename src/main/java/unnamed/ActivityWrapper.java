/*
 * Adds nothing of its own and passes the Activity unchanged to ActivityHelperBase.
 */
package unnamed;

import android.app.Activity;

public final class ActivityWrapper extends ActivityHelperBase {
    public ActivityWrapper(Activity activity) {
        super(activity);
    }
}
