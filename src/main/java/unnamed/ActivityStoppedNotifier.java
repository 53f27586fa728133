/*
 * Wraps one activity so that a lifecycle callback can be told it stopped: dispatchStopped passes
 * the held activity to onActivityStopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStoppedNotifier implements ActivityLifecycleNotifier {
    public final Activity activity;
    @Override
    public final void dispatchStopped(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }

    public ActivityStoppedNotifier(Activity activity) {
        this.activity = activity;
    }
}
