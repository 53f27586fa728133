package unnamed;

import android.preference.PreferenceManager;

import dev.brasano.twfollower.TwApplication;

/**
 * The app's string preferences, all in the default shared preferences (the store that
 * AppUtils.logout clears). A missing key reads as "".
 */
public class AppUtils2 {

    public static String getPref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(TwApplication.appContext).getString(key, "");
    }

    public static void putPref(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(TwApplication.appContext).edit().putString(key, value).apply();
    }
}
