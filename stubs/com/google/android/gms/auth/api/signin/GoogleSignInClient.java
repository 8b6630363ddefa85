// Stand-in for Google sign-in's client: the intent of the sign-in screen (d options, a_4 context, e() the mode) and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import signinstore.SignInStore;

public class GoogleSignInClient {
    public final Context a_4;
    public final GoogleSignInOptions d;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        a_4 = context;
        d = options;
    }

    // How the sign-in screen is reached: 4 is the sign-in screen itself
    public int e() {
        return 4;
    }

    public void signOut() {
        SignInStore store = SignInStore.getInstance(a_4);
        synchronized (store) {
            store.account = null;
        }
    }
}
