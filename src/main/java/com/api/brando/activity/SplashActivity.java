/*
 * Startup screen: it sets up a full-screen window, and once the ad base class reports that no ad
 * is available it requests a messaging token, checks the network, asks Play for an app update and
 * finally routes to the main or login screen. The call path is onAdUnavailable, then
 * checkForUpdate, then navigateNext, which runs when no update is offered or the check fails. A
 * request code of 3256 in onActivityResult also runs navigateNext. The prefs field is created in
 * onAdUnavailable and read in navigateNext, so that callback must come first. The appUpdateManager
 * field is filled by checkForUpdate and reused by onResume.
 */
package com.api.brando.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.api.brando.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;

import com.google.firebase.FirebaseApp;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import common.ContextModule;

import androidx.core.content.ContextCompat;

import app.sticker.ImageUtils;

import app.binding.RelativeLayoutBinding;

import prefs.AppPreferences;
import helpers.SplashPermissionListener;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import listeners.NoInternetRetryListener;
import listeners.ServerRetryListener;

import messaging.TokenFetchRunnable;

import plugin.adsdk.service.AdConfig;
import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.AdLauncherActivity;

import services.ComponentBuilder;
import services.TokenCompleteListener;
import services.UpdateComponent;

import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskSource;

import updater.ManagerProvider;

import androidx.databinding.DataBindingUtil;

public class SplashActivity extends AdLauncherActivity {

    /**
     * Assigned in onAdUnavailable; navigateNext dereferences it, so navigation before that
     * callback would fail.
     */
    public AppPreferences prefs;
    public RelativeLayoutBinding binding;
    /**
     * Null until checkForUpdate has run, and onResume skips its in-progress check while it is
     * null.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * navigateNext overwrites this with a three-entry array chosen by SDK level before it reads
     * it.
     */
    public String[] permissions = {null};
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate, so the flag is already true while the parent class's onCreate
        // runs.
        AdConfig.isSplashActive = true;

        // With ads off, any cached app-open ad is dropped. Otherwise this activity's component
        // name is registered in the skip set of AppOpenManager.
        if (AdConfig.isAdsDisabled()) {

            if (AppOpenManager.instance != null) {
                AppOpenManager.instance.appOpenAd = null;
            }

        } else {
            if (!getComponentName().toString().isEmpty()) {
                AppOpenManager.skippedActivities.add(getComponentName().toString());
            }
        }

        // The flags are ORed into the current visibility so existing bits survive. They are
        // applied before the content view is set.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // XOR toggles the light-status-bar bit rather than setting it. If the theme had it on
        // (dark icons), it is now off, and the reverse.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        flags ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Resumes an update the user left mid-flow, for example after switching away and coming
        // back.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new SuccessListener() {
                 @Override
                public void onSuccess(Object result) {
                    AppUpdateInfo updateInfo = (AppUpdateInfo) result;

                    // Resume an update that is already in progress
                    if (updateInfo.availability == AppUpdateInfo.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            appUpdateManager.startUpdateFlow(updateInfo, SplashActivity.this);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void onDisconnected() {
        // Shows an indefinite snackbar whose Retry action is handled by ServerRetryListener.
        showErrorSnackbar("Cannot connect to Server!");
    }

    @Override
    public final void onAdUnavailable() {

        // Created here because navigateNext, reached later through checkForUpdate, needs it.
        prefs = new AppPreferences(this);

        // setSystemUiVisibility replaces the whole value, so the fullscreen and immersive bits set
        // in onCreate are replaced by hide-navigation alone.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Request the messaging token, fetching it in the background when no provider is set
        FirebaseMessaging messaging;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        FirebaseInstanceIdInternal instanceIdProvider = messaging.instanceIdProvider;
        Task tokenTask;
        if (instanceIdProvider != null) {
            tokenTask = instanceIdProvider.getTokenTask();
        } else {
            TaskSource taskSource = new TaskSource<>();
            // The runnable runs on the messaging executor and completes taskSource, so tokenTask
            // is a usable task on both branches.
            TokenFetchRunnable fetchRunnable = new TokenFetchRunnable(1, messaging, taskSource);
            messaging.executor.execute(fetchRunnable);
            tokenTask = taskSource.task;
        }
        // The token request starts regardless of the network check below. TokenCompleteListener
        // receives the activity to act on the result.
        tokenTask.addOnCompleteListener(new TokenCompleteListener(this));

        // Without a network the flow stops at an indefinite snackbar, and its Retry action goes to
        // NoInternetRetryListener.
        if (ImageUtils.isNetworkAvailable(this)) {

            checkForUpdate();

        } else {
            Snackbar snackbar = Snackbar
                    .make(binding.rootLayout, getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new NoInternetRetryListener(this));
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            snackbar.show();
        }
    }

    /**
     * Gets the shared update component and its AppUpdateManager, then requests update info. When
     * an update is available with an intent, the update flow starts; every other success, and any
     * failure, continues to navigateNext, so an update check never blocks startup.
     */
    public final void checkForUpdate() {

        Context applicationContext = getApplicationContext();
        UpdateComponent updateComponent;

        // The update component is created once and shared
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.component == null) {
                ComponentBuilder componentBuilder = new ComponentBuilder(0);
                Context appContext = applicationContext.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null.
                ContextModule contextModule = new ContextModule(appContext != null ? appContext : applicationContext);
                componentBuilder.contextModule = contextModule;
                AppUpdateManagerFactory.component = new UpdateComponent(contextModule);
            }
            updateComponent = AppUpdateManagerFactory.component;
        }

        // Kept in the field so onResume can later query the same manager.
        this.appUpdateManager = (AppUpdateManager) ((ManagerProvider) updateComponent.managerProvider).provide();
        PendingTask updateInfoTask = this.appUpdateManager.getAppUpdateInfo();

        SuccessListener successListener = new SuccessListener() {
            @Override
            public void onSuccess(Object result) {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
                // An available update alone is not enough: the intent for the default options must
                // also be non-null, or the code proceeds with normal navigation.
                if (appUpdateInfo.availability == AppUpdateInfo.UPDATE_AVAILABLE && appUpdateInfo.getUpdateIntent(AppUpdateOptions.defaultOptions()) != null) {
                    try {
                        appUpdateManager.startUpdateFlow(appUpdateInfo, SplashActivity.this);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    navigateNext();
                }
            }
        };
        updateInfoTask.addOnSuccessListener(TaskExecutors.mainThread, successListener);

        updateInfoTask.addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                System.out.println("Update-failure-" + e);
                // A failed update check is only printed, and startup continues.
                navigateNext();
            }
        });
    }

    /**
     * Picks MainActivity when IS_LOGIN is true and LoginActivity otherwise, with false as the
     * default when the key is absent. The new task is cleared, then camera and media permissions
     * are checked before the activity is launched.
     */
    public final void navigateNext() {

        Intent intent;

        if (prefs.preferences.getBoolean("IS_LOGIN", false)) {

            prefs.getString("ACCESS_TOKEN");

            intent = new Intent(getApplicationContext(), MainActivity.class);

        } else {
            intent = new Intent(getApplicationContext(), LoginActivity.class);
        }

        // Clearing the task removes the splash and everything under it, so Back from the
        // destination does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From API 33 (TIRAMISU), storage access is requested through the per-media read
        // permissions instead of the external storage pair.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {

            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };

        } else {

            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        if (permissions.length > 0) {

            // Read once and handed to the permission listener as well, so both launch paths use
            // the same ad decision.
            Boolean adsEnabled = !AdConfig.isAdsDisabled();
            boolean isPermissionGranted = true;

            if (permissions != null) {

                // Stops at the first permission not granted; one missing permission is enough to
                // ask for all of them.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        isPermissionGranted = false;
                        break;
                    }
                }
            }

            if (isPermissionGranted) {

                if (adsEnabled) {
                    launchWithAd(intent);
                } else {
                    startActivity(intent);
                }

            } else {

                // The permission dialog is shown through Dexter. SplashPermissionListener gets the
                // intent and the ad flag so it can launch after the user answers, and onSameThread
                // delivers the callbacks on the calling thread.
                Dexter.withContext(this)
                        .withPermissions(permissions)
                        .withListener(new CompositeMultiplePermissionsListener(new SplashPermissionListener(this, adsEnabled, intent)))
                        .onSameThread()
                        .check();
            }

        } else {

            if (AdConfig.isAdsDisabled()) {
                startActivity(intent);
            } else {
                launchWithAd(intent);
            }
        }
    }

    /**
     * Builds an indefinite error snackbar on splashContainer: Retry goes to ServerRetryListener,
     * with a red action and yellow message text.
     */
    public final void showErrorSnackbar(String message) {

        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.splashContainer), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Retry", new ServerRetryListener(this));
        snackbar.setActionTextColor(Color.RED);

        // snackbar_text is the Material snackbar's own message view, which is looked up to recolor
        // the text.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);

        snackbar.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The two checks are independent, so code 3256 navigates whatever the resultCode. Code 111
        // closes the splash only when cancelled.
        if (requestCode == 3256) {
            navigateNext();
        }

        if (requestCode == 111 && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and those below it in the same affinity, so Back
        // leaves the app instead of stepping back.
        finishAffinity();
    }

}
