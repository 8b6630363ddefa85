// Stand-in for Google sign-in's options: the scopes and flags a sign-in asks for (E is the default set).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public final class GoogleSignInOptions {
    public static final Scope F = new Scope("profile"), G = new Scope("email"), H = new Scope("openid"),
            I = new Scope("games_lite"), J = new Scope("games");
    public static final GoogleSignInOptions E = new GoogleSignInOptions(3, new ArrayList<Scope>(), null,
            false, false, false, null, null, new HashMap(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d, e, f;
    public final String g, h, D;
    public final ArrayList C;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken,
            boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain,
            HashMap extensions, String logSessionId) {
        b = scopes;
        c = account;
        d = idToken;
        e = serverAuthCode;
        f = forceRefresh;
        g = serverClientId;
        h = hostedDomain;
        C = new ArrayList(extensions.values());
        D = logSessionId;
    }

    // The extensions list keyed by position
    public static HashMap E(ArrayList extensions) {
        HashMap map = new HashMap();
        for (int i = 0; extensions != null && i < extensions.size(); i++) {
            map.put(i, extensions.get(i));
        }
        return map;
    }
}
