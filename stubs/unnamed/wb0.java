package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for GoogleApiAvailability (obfuscated name wb0; not served): c = its lock, d = the
 * instance, e = isGooglePlayServicesAvailable (this stand-in always answers 0, available),
 * f = getErrorDialog, g = isUserResolvableError.
 */
public class wb0 {
    public static final Object c = new Object();
    public static final wb0 d = new wb0();

    public int e(Context context, int minVersion) {
        return 0;
    }

    public Dialog f(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode).create();
    }

    public boolean g(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }
}
