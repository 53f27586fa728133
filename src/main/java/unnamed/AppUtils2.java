package unnamed;

import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.Gson;

import dev.brasano.twfollower.TwApplication;

import java.util.List;

/**
 * The app's string preferences, all in the default shared preferences (the store that
 * AppUtils.logout clears; a missing key reads as ""), and small drawable helpers.
 */
public class AppUtils2 {

    /**
     * A missing key reads as "". Callers cannot tell an unset value from one stored empty.
     */
    public static String getPref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(TwApplication.appContext).getString(key, "");
    }

    public static void putPref(String key, String value) {
        // apply() writes to disk in the background, but a getPref right after already sees the new
        // value.
        PreferenceManager.getDefaultSharedPreferences(TwApplication.appContext).edit().putString(key, value).apply();
    }

    /**
     * Stores the certificate pins in PREF_CERT_PINS, the JSON list that ApiClient reads.
     */
    public static void putCertPins(List<String> certPins) {
        putPref("PREF_CERT_PINS", new Gson().toJson(certPins));
    }

    public static Drawable tint(Drawable drawable, int color) {
        // Mutated first, so the tint does not spread to other drawables that share this drawable's
        // state.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
