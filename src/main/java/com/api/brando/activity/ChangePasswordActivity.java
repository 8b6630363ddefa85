/*
 * Shows a change-password form whose submit and back buttons are handled by separate listener
 * classes, and reports the server reply in onResponse. A successful reply shows its message and
 * closes the screen shortly after; a failed reply only shows the message and leaves the form open.
 */
package com.api.brando.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import api.client.ApiResponseListener;

import app.binding.PasswordFormBinding;
import app.listeners.ChangePasswordBackListener;
import app.listeners.ChangePasswordSubmitListener;

import com.api.brando.R;
import com.api.brando.model.Common;
import com.google.android.material.snackbar.Snackbar;

import plugin.adsdk.service.AdLauncherActivity;

public class ChangePasswordActivity extends AdLauncherActivity implements ApiResponseListener {

    /**
     * Static, so the value is shared by every instance of this screen.
     */
    public static long lastClickTime;

    public PasswordFormBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        binding.header.btnMenu.setVisibility(View.GONE);

        binding.header.btnBack.setOnClickListener(new ChangePasswordBackListener(this));

        binding.btnSubmit.setOnClickListener(new ChangePasswordSubmitListener(this));
    }

    @Override
    public final void onResponse(Object response) {
        Common common = (Common) response;
        if (common.getSuccess() == 1) {
            Snackbar.make(binding.getRoot(), common.getMessage(),Snackbar.LENGTH_SHORT).show();
            // The 400 ms delay lets the success Snackbar appear briefly before finish() closes the
            // screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },400L);

        } else {
            Snackbar.make(binding.getRoot(), common.getMessage(),Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public final void onBackPressed() {
        // finish() follows the default back handling, so the activity is closed either way.
        super.onBackPressed();
        finish();
    }
}
