/*
 * Settings menu: one SettingsClickListener serves the header back button, sign-out and each option
 * row, and a LOGIN_TYPE of 1 hides the change-password row. Replies reach onResponse as Common
 * objects; success logs the user out through ImageUtils.logout, and failure shows the server
 * message. Back shows an ad with SettingBackCallback, then finishes through onPause with a
 * slide-right transition.
 */
package com.api.brando.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.api.brando.R;
import com.api.brando.model.Common;
import com.google.android.material.snackbar.Snackbar;

import app.callbacks.SettingBackCallback;

import prefs.AppPreferences;

import plugin.adsdk.service.AdLauncherActivity;

import app.listeners.SettingsClickListener;

import api.client.ApiResponseListener;

import app.binding.SettingsBinding;

import app.sticker.ImageUtils;

public class SettingActivity extends AdLauncherActivity implements ApiResponseListener {
    /**
     * Once set by onBackPressed, every onPause call finishes the activity with the slide-right
     * transition.
     */
    public boolean finishOnBack;
    public SettingsBinding binding;
    public AppPreferences prefs;

    public SettingActivity() {
        finishOnBack = false;
    }

    // Lets the back-press callback run the default back behaviour.
    public static void callSuperOnBackPressed(SettingActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        prefs = new AppPreferences(this);
        binding.headerBinding.btnMenu.setVisibility(View.GONE);
        SettingsClickListener clickListener = new SettingsClickListener(this);
        binding.headerBinding.btnBack.setOnClickListener(clickListener);
        binding.signOutButton.setOnClickListener(clickListener);
        binding.profileLayout.setOnClickListener(clickListener);
        binding.changePasswordLayout.setOnClickListener(clickListener);
        binding.accountLayout.setOnClickListener(clickListener);
        binding.notificationLayout.setOnClickListener(clickListener);
        binding.termsLayout.setOnClickListener(clickListener);
        binding.privacyLayout.setOnClickListener(clickListener);
        binding.supportLayout.setOnClickListener(clickListener);
        // With LOGIN_TYPE 1 the change-password row is hidden, so it cannot be tapped; any other
        // value, including an unset one, leaves it visible.
        if (prefs.getInt("LOGIN_TYPE") == 1)
            binding.changePasswordLayout.setVisibility(View.GONE);
        loadBannerAd();
    }

    /**
     * Every reply is cast to Common, so this listener expects only Common replies.
     */
    @Override
    public final void onResponse(Object response) {
        Common common = (Common) response;
        if (common.getSuccess() == 1)
            ImageUtils.logout(this);
        else
            Snackbar.make(binding.getRoot(), common.getMessage(), Snackbar.LENGTH_SHORT)
                    .show();
    }

    /**
     * Unlike ProfileActivity there is no launch-flag check, so back always starts the ad and
     * finishes.
     */
    @Override
    public final void onBackPressed() {
        showAdOnBack(new SettingBackCallback(this));
        finishOnBack = true;
        onPause();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (finishOnBack) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            finish();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
