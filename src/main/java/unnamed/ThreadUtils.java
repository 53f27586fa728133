/*
 * True only when the calling thread's Looper is the main one; threads without a Looper get false.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils
{
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
