/*
 * Shows a reset-password email form and reports the server reply. Submit and back are handled by
 * listener classes. onResponse always shows the server message, and on success alone it closes the
 * screen once that Snackbar is dismissed, sliding down like the pause transition.
 */
package com.api.brando.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import api.client.ApiResponseListener;

import app.binding.EmailFormBinding;
import app.listeners.ForgotPasswordBackListener;
import app.listeners.ForgotPasswordSubmitListener;

import com.api.brando.R;
import com.api.brando.model.Common;
import com.google.android.material.snackbar.Snackbar;

import plugin.adsdk.service.AdLauncherActivity;

public class ForgotPasswordActivity extends AdLauncherActivity implements ApiResponseListener {

    /**
     * Static, so the value is shared by every instance of this screen.
     */
    public static long lastClickTime;

    public EmailFormBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        binding.headerBinding.btnMenu.setVisibility(View.GONE);

        binding.headerBinding.btnBack.setOnClickListener(new ForgotPasswordBackListener(this));

        binding.btnResetPassword.setOnClickListener(new ForgotPasswordSubmitListener(this));
    }

    @Override
    public final void onResponse(Object response) {
        Common common = (Common) response;

        Snackbar snackbar;

        if (common.getSuccess() == 1) {
            snackbar = Snackbar.make(binding.getRoot(), common.getMessage(),Snackbar.LENGTH_SHORT);
            // Closing waits for dismissal, so with LENGTH_SHORT the user sees the message before
            // the screen leaves; a dismissal by swipe also closes it.
            Snackbar.Callback closeCallback = new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    Activity activity = ForgotPasswordActivity.this;
                    // The transition is set before finish() so the close uses the same slide-down
                    // as onPause.
                    activity.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
                    activity.finish();
                }
            };

            // replace any callback set before with the new one
            snackbar.setCallback(closeCallback);

        } else {
            // On failure no callback is attached, so the form stays open for another attempt.
            snackbar = Snackbar.make(binding.getRoot(), common.getMessage(),Snackbar.LENGTH_SHORT);
        }

        snackbar.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Entering slides up and pausing slides down, pairing the open and close motions.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }
}
