/*
 * Handles sign-up: collects an optional logo image, then on a successful SignUp reply stores the
 * access token and user fields in AppPreferences and moves on. One RegisterClickListener serves
 * the back, upload-logo and get-started views. A first login goes to ProfileActivity with FLAG 1,
 * otherwise to MainActivity. Back and pause use finishOnBack to finish with a slide-down
 * transition.
 */
package com.api.brando.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.listeners.RegisterClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.api.brando.R;
import com.api.brando.model.SignUp;
import com.api.brando.utils.MyApp;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;

import plugin.adsdk.service.AdLauncherActivity;

import api.client.ApiResponseListener;
import api.client.ApiClient;

import app.binding.ImageProgressBinding;

import app.sticker.ImageUtils;

import prefs.AppPreferences;

public class RegisterActivity extends AdLauncherActivity implements ApiResponseListener {
    /**
     * Static and shared; only the 117 result branch reads it, and that branch is skipped while it
     * is null.
     */
    public static Uri cameraUri;
    /**
     * When true, onPause finishes the activity with the slide-down transition.
     */
    public boolean finishOnBack;
    public ImageProgressBinding binding;

    public RegisterActivity() {
        finishOnBack = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        RegisterClickListener listener = new RegisterClickListener(this);
        binding.headerBinding.btnMenu.setVisibility(View.GONE);
        binding.headerBinding.btnBack.setOnClickListener(listener);
        for (int id : new int[]{R.id.txt_upload_logo, R.id.btn_get_started})
            findViewById(id).setOnClickListener(listener);
    }

    /**
     * For request code 113 the picked URI is shown with setImageURI and the progress view is
     * hidden at once; for 117 Glide loads cameraUri and its listener hides the progress view on
     * success or failure. Each path saves a bitmap copy and stores its path as "USER_IMAGE"; an
     * IOException only prints its stack trace.
     */
    @Override
    public final void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        if (result == RESULT_OK) {
            if (requestCode == 113) {
                Uri selectedUri = data.getData();
                if (selectedUri == null) return;
                binding.imageView.setImageURI(selectedUri);
                binding.progressView.setVisibility(View.GONE);
                try (InputStream in = getContentResolver().openInputStream(selectedUri)) {
                    String path = ImageUtils.saveBitmapToFile
                            (this, BitmapFactory.decodeStream(in));
                    // The saved image is kept as the user's logo, as on the profile screen.
                    new AppPreferences(this).putString("USER_IMAGE", path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 117 && cameraUri != null) {
                Glide.with(getApplicationContext()).asDrawable()
                        .load(cameraUri).listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.progressView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.progressView.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(binding.imageView);
                try (InputStream in = getContentResolver().openInputStream(cameraUri)) {
                    // The bitmap is rotated by fixImageOrientation using cameraUri before it is
                    // saved.
                    String path = ImageUtils.saveBitmapToFile
                            (this, ImageUtils.fixImageOrientation(this,
                                    BitmapFactory.decodeStream(in), cameraUri));
                    // The saved image is kept as the user's logo, as on the profile screen.
                    new AppPreferences(this).putString("USER_IMAGE", path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (result == RESULT_CANCELED)
            binding.progressView.setVisibility(View.GONE);
    }

    /**
     * Every reply is cast to SignUp, so this listener is meant only for the sign-up call. On
     * failure the server message appears in a snackbar and nothing is stored.
     */
    @Override
    public final void onResponse(Object response) {
        SignUp signUp = (SignUp) response;
        if (signUp.getSuccess() == 1) {
            String token = signUp.getAccessToken();
            Context appContext = MyApp.appContext;
            // The four static ApiClient references are set to null before the new ACCESS_TOKEN is
            // written.
            ApiClient.authInstance = null;
            ApiClient.instance = null;
            ApiClient.retrofit = null;
            ApiClient.authRetrofit = null;
            // The new user is signed in as on the login screen.
            AppPreferences prefs = new AppPreferences(appContext);
            SignUp.Result user = signUp.getResult();
            prefs.putBoolean("IS_LOGIN", true);
            prefs.putString("ACCESS_TOKEN", token);
            prefs.putInt("USER_ID", user.getId());
            prefs.putString("USER_NAME", user.getName());
            prefs.putString("USER_EMAIL", user.getEmail());
            prefs.putString("USER_MOBILE", user.getMobile());
            prefs.putString("USER_COMPANY_NAME", user.getCompanyName());
            prefs.putString("USER_WEBSITE", user.getWebsite());
            prefs.putString("USER_ADDRESS1", user.getAddress1());
            prefs.putString("USER_ADDRESS2", user.getAddress2());
            prefs.putInt("LOGIN_TYPE", user.getLoginType());
            prefs.putString("IS_USER_SUBSCRIBE", user.getSubscribed());
            // getFirstLogin() == 0 opens ProfileActivity with FLAG 1, which shows skip, hides back
            // and sends a finished save to MainActivity; any other value goes straight to
            // MainActivity.
            launchWithAd(user.getFirstLogin() == 0 ? new Intent(this, ProfileActivity.class).putExtra("FLAG", 1)
                    : new Intent(this, MainActivity.class));
            return;
        }
        Snackbar.make(binding.getRoot(), signUp.getMessage(), Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Runs the default back handling first, then sets finishOnBack so the onPause call finishes
     * the activity with the slide-down transition.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finishOnBack = true;
        onPause();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (finishOnBack) {
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }


    /**
     * Only request code 119 is handled, and only its first grant result is checked; when granted
     * the picker is shown again with the "register" tag.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 119) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ImageUtils.checkPermissionsAndShowPicker(this, "register", binding.progressView);
            else
                Toast.makeText(getApplicationContext(), "Camera and media permission required", Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
