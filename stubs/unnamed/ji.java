package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

/**
 * Stand-in for GoogleSignIn (obfuscated name ji; not served): s = getSignedInAccountFromIntent.
 * A result without an account is the picker cancelled (status 12501).
 */
public class ji {
    public static lf6<GoogleSignInAccount> s(Intent data) {
        GoogleSignInAccount account = h90.accountOf(data);
        return account != null ? new lf6<>(account, null) : new lf6<>(null, new ApiException(12501));
    }
}
