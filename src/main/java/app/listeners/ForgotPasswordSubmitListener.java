/*
 * Submit handler for the forgot-password screen. After a debounce and a network check, it
 * validates the email field and sends it to the auth API; when offline it shows a no-internet
 * snackbar instead. The debounce timestamp is a static field on the activity, so every instance of
 * that screen shares it.
 */
package app.listeners;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.ForgotPasswordActivity;
import com.google.android.material.snackbar.Snackbar;

import api.client.ApiCaller;

import app.sticker.ImageUtils;

import java.util.HashMap;

public final class ForgotPasswordSubmitListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordSubmitListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignore repeated taps within 1.5 seconds.
        if (SystemClock.elapsedRealtime() - ForgotPasswordActivity.lastClickTime < 1500) {
            return;
        }
        // The timestamp is stamped before validation, so even a tap rejected for an empty email
        // starts a new 1.5 s window. For example, taps at 0 ms and 1200 ms send at most one
        // request.
        ForgotPasswordActivity.lastClickTime = SystemClock.elapsedRealtime();
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        if (ImageUtils.isNetworkAvailable(forgotPasswordActivity)) {
            String email = forgotPasswordActivity.binding.emailField.getText().toString();
            if (TextUtils.isEmpty(email)) {
                forgotPasswordActivity.binding.emailField.setError("please enter email.");
                forgotPasswordActivity.binding.emailField.requestFocus();
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", email);
            ApiCaller.callAuth("API_FORGOT_PASS", hashMap, forgotPasswordActivity.binding.progressView, forgotPasswordActivity);
            return;
        }
        Snackbar.make(forgotPasswordActivity.binding.getRoot(), forgotPasswordActivity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }
}
