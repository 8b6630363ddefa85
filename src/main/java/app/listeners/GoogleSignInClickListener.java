/*
 * Starts Google sign-in from the login screen: after a 1.5-second debounce kept in a static field
 * on LoginActivity, it chooses a sign-in intent from the client's mode value and launches it with
 * request code 7, which the activity's result handling must match. Offline, it shows a no-internet
 * snackbar instead.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.snackbar.Snackbar;

import app.sticker.ImageUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public GoogleSignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - LoginActivity.lastGoogleClickTime < 1500) {
            return;
        }
        LoginActivity.lastGoogleClickTime = SystemClock.elapsedRealtime();
        if (ImageUtils.isNetworkAvailable(activity)) {
            GoogleSignInClient signInClient = activity.signInClient;
            int mode = signInClient.e();
            // The mode is one-based: modeIndex 2 (mode 3) uses the APPAUTH_SIGN_IN action,
            // modeIndex 3 (mode 4) uses the intent as built, and every other nonzero mode gets the
            // NO_IMPL action.
            int modeIndex = mode - 1;
            if (mode == 0) {
                // A zero mode throws a NullPointerException through throw null, so sign-in never
                // starts.
                throw null;
            }
            GoogleSignInOptions options = signInClient.d;
            Context context = signInClient.a_4;
            Intent intent;
            if (modeIndex != 2) {
                if (modeIndex != 3) {
                    q7.n_2.a.a("getNoImplementationSignInIntent()", new Object[0]);
                    intent = q7.n_2.a(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    intent = q7.n_2.a(context, options);
                }
            } else {
                q7.n_2.a.a("getFallbackSignInIntent()", new Object[0]);
                intent = q7.n_2.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            }
            activity.startActivityForResult(intent, 7);
        } else {
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
