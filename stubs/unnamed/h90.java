package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for Google sign-in's client (GoogleSignInClient, obfuscated name h90; not served).
 * There is no Google account service here: the account that the Google picker would return is
 * the one a test or the start put in {@link #chosenAccount}. d() = getSignInIntent, whose
 * extras carry that account, as the picker's result does; e() = signOut.
 */
public class h90 {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static GoogleSignInAccount chosenAccount;

    public h90(Activity activity, GoogleSignInOptions options) {
    }

    public Intent d() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        GoogleSignInAccount account = chosenAccount;
        if (account != null) {
            intent.putExtra("email", account.o);
            intent.putExtra("photoUrl", account.q == null ? null : account.q.toString());
        }
        return intent;
    }

    /**
     * Forgets nothing: chosenAccount stays set, so the next sign-in gives the same account.
     * Google's signOut clears the signed-in account.
     */
    public lf6<GoogleSignInAccount> e() {
        return new lf6<>(null, null);
    }

    static GoogleSignInAccount accountOf(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            return null;
        }
        String photoUrl = data.getStringExtra("photoUrl");
        return new GoogleSignInAccount(data.getStringExtra("email"), photoUrl == null ? null : Uri.parse(photoUrl));
    }
}
