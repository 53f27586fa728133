package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.j90;

/**
 * Stand-in for Google sign-in's options (not served), under the member names the app uses:
 * v = DEFAULT_SIGN_IN; w, x, y, z, A = the email, profile, openid, games-lite and games scopes;
 * m..u = the scopes, account, id-token, server-auth-code and refresh flags, server client id,
 * hosted domain, extensions and log session id; r(List) = the extensions by type.
 */
public class GoogleSignInOptions {
    public static final Scope w = new Scope("email");
    public static final Scope x = new Scope("profile");
    public static final Scope y = new Scope("openid");
    public static final Scope z = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope A = new Scope("https://www.googleapis.com/auth/games");
    /**
     * This default asks only the profile scope; Google sign-in's DEFAULT_SIGN_IN also asks the
     * openid scope.
     */
    public static final GoogleSignInOptions v = new GoogleSignInOptions(3, new ArrayList<>(List.of(x)), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> m;
    public final Account n;
    public final boolean o;
    public final boolean p;
    public final boolean q;
    public final String r;
    public final String s;
    public final ArrayList<j90> t;
    public final String u;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, j90> extensions, String logSessionId) {
        this.m = scopes;
        this.n = account;
        this.o = idTokenRequested;
        this.p = serverAuthCodeRequested;
        this.q = forceCodeForRefreshToken;
        this.r = serverClientId;
        this.s = hostedDomain;
        this.t = new ArrayList<>(extensions.values());
        this.u = logSessionId;
    }

    public static Map<Integer, j90> r(List<j90> extensions) {
        Map<Integer, j90> map = new HashMap<>();
        if (extensions != null) {
            for (j90 extension : extensions) {
                map.put(extension.type, extension);
            }
        }
        return map;
    }
}
