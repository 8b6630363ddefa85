// Stand-in for Google's sign-in screen: keeps the account the user gave as the signed-in one and hands it back.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import signin.AccountFormActivity;
import signinstore.SignInStore;

public final class SignInHubActivity extends AccountFormActivity {

    @Override
    public String title() {
        return "Sign in with Google";
    }

    @Override
    public void onAccount(String email, String name) {
        GoogleSignInAccount account = new GoogleSignInAccount(email, name);
        SignInStore store = SignInStore.getInstance(this);
        synchronized (store) {
            store.account = account;
        }
        setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }
}
