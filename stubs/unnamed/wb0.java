package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for GoogleApiAvailability (obfuscated name wb0; not served): c = its lock, d = the
 * instance, e = isGooglePlayServicesAvailable (the Play services package as the device has it:
 * 0 available, 1 missing, 2 older than asked for, 3 disabled), f = getErrorDialog (its button opens
 * the store page, or the settings of a disabled package, for the request code),
 * g = isUserResolvableError.
 */
public class wb0 {
    public static final Object c = new Object();
    public static final wb0 d = new wb0();

    private static final String PACKAGE = "com.google.android.gms";

    public int e(Context context, int minVersion) {
        try {
            // The package's signature is not checked, so this never returns 9 (invalid), unlike
            // Play services.
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            if (info.getLongVersionCode() < minVersion) {
                return 2;
            }
            return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public Dialog f(Activity activity, int errorCode, int requestCode) {
        Intent fix = errorCode == 3
                ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + PACKAGE))
                : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
        return new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(fix, requestCode))
                .create();
    }

    public boolean g(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }
}
