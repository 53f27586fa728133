package unnamed;

import android.util.Log;

/** Stand-in for Play billing's internal logger (obfuscated name d26; not served): e = verbose, f and g = warning. */
public class d26 {
    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void g(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }
}
