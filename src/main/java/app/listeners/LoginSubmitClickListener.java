/*
 * Login button handler. It debounces taps through a static timestamp on the login activity, checks
 * connectivity, validates the email/mobile field and then the password, and sends the credentials
 * with the stored FCM token to the auth API. Only the first failing check is reported, by setting
 * an error on that field and focusing it; offline taps get a snackbar instead.
 */
package app.listeners;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import api.client.ApiCaller;

import app.sticker.ImageUtils;

import java.util.HashMap;

public final class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignore repeated taps within 1.5 seconds.
        if (SystemClock.elapsedRealtime() - LoginActivity.lastLoginClickTime < 1500) {
            return;
        }
        // Stamped before validation, so a rejected tap also restarts the 1.5 s window.
        LoginActivity.lastLoginClickTime = SystemClock.elapsedRealtime();
        LoginActivity loginActivity = this.activity;
        if (ImageUtils.isNetworkAvailable(loginActivity)) {
            String user = loginActivity.binding.editEmailMobile.getText().toString();
            String password = loginActivity.binding.editPassword.getText().toString();
            if (TextUtils.isEmpty(user)) {
                loginActivity.binding.editEmailMobile.setError("please enter email/mobile.");
                loginActivity.binding.editEmailMobile.requestFocus();
                return;
            } else if (TextUtils.isEmpty(password)) {
                loginActivity.binding.editPassword.setError("please enter password.");
                loginActivity.binding.editPassword.requestFocus();
                return;
            } else if (password.length() >= 6) {
                HashMap<String, String> hashMap = new HashMap<>();
                // The token is read from preferences under FCM_TOKEN and sent as the lookup
                // returns it.
                hashMap.put("token", loginActivity.prefs.getString("FCM_TOKEN"));
                hashMap.put("email", user);
                hashMap.put("password", password);
                ApiCaller.callAuth("API_LOGIN", hashMap, loginActivity.binding.progressView, loginActivity);
                return;
            } else {
                loginActivity.binding.editPassword.setError("Password must be at least 6 characters.");
                loginActivity.binding.editPassword.requestFocus();
                return;
            }
        }
        Snackbar.make(loginActivity.binding.getRoot(), loginActivity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }
}
