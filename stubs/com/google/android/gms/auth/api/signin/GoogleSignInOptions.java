// Stand-in for Google sign-in's options: the scopes and flags a sign-in asks for (DEFAULT_SIGN_IN is the default set).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public final class GoogleSignInOptions {
    public static final Scope F = new Scope("profile"), G = new Scope("email"), H = new Scope("openid"),
            I = new Scope("games_lite"), J = new Scope("games");
    /**
     * The scope list is empty here, whereas the Play services default asks for the user's ID and
     * basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<Scope>(), null,
            false, false, false, null, null, new HashMap(), null);

    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken;
    public final String serverClientId, hostedDomain, logSessionId;
    public final ArrayList extensions;

    /**
     * The version argument is ignored in this stub.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken,
            boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain,
            HashMap extensions, String logSessionId) {
        this.scopes = scopes;
        this.account = account;
        idTokenRequested = idToken;
        serverAuthCodeRequested = serverAuthCode;
        forceCodeForRefreshToken = forceRefresh;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList(extensions.values());
        this.logSessionId = logSessionId;
    }

    // The extensions list keyed by position
    public static HashMap extensionMap(ArrayList extensions) {
        HashMap map = new HashMap();
        for (int i = 0; extensions != null && i < extensions.size(); i++) {
            map.put(i, extensions.get(i));
        }
        return map;
    }
}
