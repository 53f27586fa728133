/*
 * Static helpers shared across the app: turning campaign responses into results, formatting
 * numbers and times, building a signature-bound checksum, reading device state, showing dialogs
 * and interstitial ads, and logging out. Most methods stand alone. logout is the exception: it
 * reads the login type, clears every default preference, then writes back the first-run flag and
 * the version code through AppUtils2 and storeVersionCode. computeChecksum and logout read
 * TwApplication.appContext, so the application context must be set before they are called.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import dev.brasano.twfollower.LoginActivity;
import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.helper.NativeCodeHelper;
import dev.brasano.twfollower.network.response.CampaignResponse;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class AppUtils {
    /**
     * Wraps each response in a CampaignResult in the same order; an empty list gives an empty
     * list, and a null list throws when its iterator is requested.
     */
    public static List<CampaignResult> toCampaignResults(List<CampaignResponse> list) {
        ArrayList campaignResults = new ArrayList();
        Iterator<CampaignResponse> it = list.iterator();
        while (it.hasNext()) {
            campaignResults.add(new CampaignResult(it.next()));
        }
        return campaignResults;
    }

    // Groups the digits in threes, separated by dots.
    public static String formatThousands(Integer num) {
        StringBuilder stringBuilder;
        StringBuilder digits = new StringBuilder(String.valueOf(num));
        // Reversing first lets the loop count groups from the last digit, so a leading group may
        // be shorter than three.
        digits.reverse();
        stringBuilder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A dot goes before every reversed index that is a nonzero multiple of 3; for 1234567
            // the reversed "7654321" becomes "765.432.1", which reverses to "1.234.567".
            if (!(i == 0 || i % 3 != 0)) {
                stringBuilder.append(".");
            }
            stringBuilder.append(digits.charAt(i));
        }
        stringBuilder.reverse();
        return stringBuilder.toString();
    }

    // MD5 hex of the native checksum key built from the data and the app signature.
    public static String computeChecksum(String data) {
        try {
            Signature[] signatureArr = TwApplication.appContext.getPackageManager()
                    .getPackageInfo(TwApplication.appContext.getPackageName(), 64).signatures;
            // Only the first signature with a non-empty character string is used; the loop breaks
            // as soon as one is found.
            int length = signatureArr.length;
            String str = "";
            int i;
            for (i = 0; i < length; i++) {
                String toCharsString = signatureArr[i].toCharsString();
                if (!TextUtils.isEmpty(toCharsString)) {
                    // Takes the first 10 and last 10 characters of that signature string; a string
                    // shorter than 10 makes substring throw, and the catch below turns that into
                    // an empty result.
                    str = toCharsString.substring(0, 10) + toCharsString.substring(toCharsString.length() - 10);
                    break;
                }
            }
            // With no usable signature, the method returns an empty checksum and never calls the
            // native code.
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            // The native helper combines the caller's data with the signature snippet, so the
            // checksum changes whenever either one changes.
            String checkSumKey = new NativeCodeHelper()
                    .getCheckSumKey(data, str);
            if (TextUtils.isEmpty(checkSumKey)) {
                return "";
            }
            // Hashes the key's bytes in the platform default charset; the 16-byte MD5 digest
            // becomes 32 hex characters.
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(checkSumKey.getBytes());
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            length = digest.length;
            i = 0;
            while (i < length) {
                // Masking with 255 turns the signed byte into 0–255, so a byte of -1 prints as
                // "ff" and is not sign-extended.
                stringBuilder.append(String.format("%02x", new Object[]{Integer.valueOf(digest[i] & 255)}));
                i++;
            }
            return stringBuilder.toString().toLowerCase();
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows every label of the bottom navigation, so its items keep their width instead of
     * shifting.
     */
    public static void removeShiftMode(BottomNavigationView navigation) {
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Scales by the display density and rounds; on a density of 2.0, 16 dp gives 32 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics()));
    }

    public static String formatDateTime(long millis) {
        // Uses a 24-hour clock, with the time first and the date second, in the device's default
        // time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return simpleDateFormat.format(instance.getTime());
    }

    public static void storeVersionCode(Context context) {
        try {
            // The version code is stored as a string preference, built by concatenating it with
            // "".
            AppUtils2.putPref("pref_versioncode", "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, "100" is stored so the preference is never left unset.
            AppUtils2.putPref("pref_versioncode", "100");
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard only when the input service, a focused view and its window token
            // all exist; otherwise the call does nothing.
            if (!(inputMethodManager == null || activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null)) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // True only when there is an active network and it reports being connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int i = 0;
        while (i < str.length()) {
            // A minus sign is accepted only at index 0 and only with more characters after it, so
            // "-12" passes while "-" and "1-2" fail. Character.digit also accepts non-ASCII
            // digits, and the check looks only at characters, not at whether the value fits in a
            // number type.
            if (!(i == 0 && str.charAt(i) == '-')) {
                if (Character.digit(str.charAt(i), 10) < 0) {
                    return false;
                }
            } else if (str.length() == 1) {
                return false;
            }
            i++;
        }
        return true;
    }

    public static void logout(final Activity activity) {
        // The login type must be read before the preferences are cleared, or the branch below
        // would lose it.
        String loginType = AppUtils2.getPref("pref_login_type");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(TwApplication.appContext).edit();
        edit.clear();
        edit.apply();
        // These values are written after the clear on purpose, so that they survive the logout.
        AppUtils2.putPref("PREF_RUN_APP_FIRST_TIME", "1");
        storeVersionCode(activity);
        if (loginType.equals("LOGIN_TYPE_GMAIL")) {
            // Build sign-in options from the defaults with the extra scopes added.
            GoogleSignInOptions defaults = GoogleSignInOptions.v;
            Objects.requireNonNull(defaults, "null reference");
            // Works on a copy of the default scope set, so the scopes added here leave the
            // defaults unchanged.
            HashSet scopes = new HashSet<>(defaults.m);
            boolean flagP = defaults.p;
            boolean flagQ = defaults.q;
            boolean flagO = defaults.o;
            String valueR = defaults.r;
            Account account = defaults.n;
            String valueS = defaults.s;
            Map<Integer, j90> extensions = GoogleSignInOptions.r(defaults.t);
            String valueU = defaults.u;
            scopes.add(GoogleSignInOptions.x);
            scopes.add(GoogleSignInOptions.w);
            // z is removed only when A is also in the set.
            if (scopes.contains(GoogleSignInOptions.A)) {
                Scope redundantScope = GoogleSignInOptions.z;
                if (scopes.contains(redundantScope)) {
                    scopes.remove(redundantScope);
                }
            }
            // y is added only when flagO is set and either no account is given or the scope set is
            // non-empty.
            if (flagO && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.y);
            }
            // Every value copied from the defaults is passed back unchanged; only the scope set
            // differs.
            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, flagO, flagP,
                    flagQ, valueR, valueS, extensions, valueU);
            lf6 task = new h90(activity, options).e();
            // Both listeners are tied to the activity, so they receive the outcome of the task in
            // that activity's context.
            task.b(activity, new SuccessListener(activity));
            task.d(activity, new FailureListener(activity));
        } else if (!(activity instanceof LoginActivity)) {
            activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finishAffinity();
        }
    }

    public static void clearTwitchPrefs() {
        // These keys are blanked with empty strings rather than removed.
        AppUtils2.putPref("PREF_TWITCH_NAME", "");
        AppUtils2.putPref("PREF_TWITCH_CHANNEL_ID", "");
        AppUtils2.putPref("PREF_TWITCH_EMAIL", "");
        AppUtils2.putPref("PREF_TWITCH_THUMB_URL", "");
        AppUtils2.putPref("TWITCH_ACCESS_TOKEN", "");
    }

    /**
     * The coins text is shown with a "+ " prefix. The dialog closes from its close view or by any
     * other dismissal.
     */
    public static void showSubSuccessDialog(Context context, String title, String content, String coins, final DismissCallback dismissCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sub_view_success,
                null);
        final TextView textView = inflate.findViewById(R.id.close);
        ((TextView) inflate.findViewById(butterknife.R.id.title)).setText(title);
        ((TextView) inflate.findViewById(R.id.content)).setText(content);
        ((TextView) inflate.findViewById(R.id.coin)).setText("+ " + coins);
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        dialog.show();
        textView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The callback runs on every dismissal, including back or outside taps, not only on the
        // close view; a null callback is allowed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public final void onDismiss(DialogInterface dialogInterface) {
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                }
            }
        });
    }

    public static void showRandomInterstitial(final Activity activity, int i) {
        // No ad is shown while lastRewardCoins equals "1".
        if (!TwApplication.lastRewardCoins.equals("1")) {
            // The chance of showing an ad is 1 in i when i is at least 2. When i is 1, nextInt
            // always returns 0, so no ad is shown, and an i of 0 or less makes nextInt throw.
            if (new Random().nextInt(i) == 1) {
                AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
                AdRequest adRequest = new AdRequest(builder);
                FullScreenAd.load(activity,
                        "ca-app-pub-0000000000000000/0000000000", adRequest,
                        new AdLoadListener() {
                            @Override
                            public final void onLoaded(Object obj) {
                                ((FullScreenAd) obj).show(activity);
                            }

                            @Override
                            public final void onFailed(AdLoadError loadError) {
                            }
                        });
            }
        }
    }

    /**
     * Lets the caller of showSubSuccessDialog react once the dialog closes.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
