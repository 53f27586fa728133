package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/** Stand-in for Google sign-in's account (not served), under the field names the app reads: o = email, q = photo URL. */
public class GoogleSignInAccount {
    public final String o;
    public final Uri q;

    public GoogleSignInAccount(String email, Uri photoUrl) {
        this.o = email;
        this.q = photoUrl;
    }
}
