// Stand-in for Facebook's login screen: hands back the account the user gave.
package com.facebook;

import android.content.Intent;

import signin.AccountFormActivity;

public final class FacebookActivity extends AccountFormActivity {

    @Override
    public String title() {
        return "Log in with Facebook";
    }

    @Override
    public void onAccount(String email, String name) {
        setResult(RESULT_OK, new Intent().putExtra("name", name).putExtra("email", email));
    }
}
