package plugin.adsdk.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.HashSet;

import common.AppOpenStartCallback;
import prefs.AppPreferences;

/**
 * Observes both the process lifecycle and every activity's lifecycle. The activity callbacks keep
 * currentActivity on the latest started or resumed activity, and every load and show call here
 * uses it.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    // Shared reference to an AppOpenManager instance
    public static AppOpenManager instance;

    // Flag to track if a full-screen ad is currently being shown
    public static boolean isShowingAd = false;

    // Set of activity component names to skip showing the app open ad
    public static final HashSet<String> skippedActivities = new HashSet<>();

    // Variable to keep track of the loaded app open ad
    public AppOpenAd appOpenAd = null;

    // Variable to keep track of the time the ad was loaded
    public long loadTime = 0;

    // Current activity reference
    public Activity currentActivity;

    public final Context appContext;

    // Constructor for AppOpenManager
    public AppOpenManager(Application application) {
        appContext = application;

        // Register the ActivityLifecycleCallbacks to monitor activity lifecycle events
        application.registerActivityLifecycleCallbacks(this);

        // Register this instance to observe process lifecycle events
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Load an app open ad if conditions are met.
     */
    public final void loadAppOpenAd() {

        // customAd is a nullable Boolean, so null counts as false instead of throwing on unboxing.
        boolean isCustomAds = AdHelper.config.customAd != null && AdHelper.config.customAd;

        // Check that no ad is available yet and an app open ad ID is provided
        if (!isAdAvailable() && !AdHelper.config.adMob.appOpenId.isEmpty() && !isCustomAds) {

            // Define the callback for ad load events
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);

            // Create an ad request
            AdRequest request = new AdRequest(new AdRequest.Builder());

            // Load the app open ad
            AppOpenAd.load(currentActivity, AdHelper.config.adMob.appOpenId.get(0), request, loadCallback);
        }
    }

    /**
     * Check if the ad is available and has not expired (4 hours).
     */
    public final boolean isAdAvailable() {
        // Check if the ad is available and has not expired (4 hours)
        return appOpenAd != null && ((new Date().getTime() - this.loadTime) < (DateUtils.HOUR_IN_MILLIS * 4));
    }

    /**
     * Show the app open ad if needed.
     */
    public final void showAppOpenAdIfNeeded() {

        // Check if no ad config is available
        if (AdHelper.config.displayAdsOrder.isEmpty()) return;

        // With alternativeAds off, the first entry is always used. Otherwise alternativeIndex
        // picks the entry and must be within the list's bounds.
        String activeAd = AdHelper.config.displayAdsOrder.get(!AdHelper.config.alternativeAds ? 0 : AdHelper.alternativeIndex);

        // Check if current active ad is admob
        switch (activeAd) {
            // Only the "Admob" entry is handled; any other network name does nothing.
            case "Admob":

                // Entries are matched against the ComponentName string form, so names put in
                // skippedActivities must use that form. currentActivity must already be set, or
                // this throws.
                boolean isActivitySkipped = skippedActivities.contains(currentActivity.getComponentName().toString());
                // Check if an ad is not already showing
                if (!isShowingAd && isAdAvailable() && !isActivitySkipped) {

                    // The show callback is attached in either case, but the ad is shown only when
                    // the stored flag equals "0".
                    boolean isActive = new AppPreferences(currentActivity).getString("IS_USER_SUBSCRIBE").equals("0");

                    // Create an ad display callback to show ad
                    AppOpenShowCallback showCallback = new AppOpenShowCallback(this);

                    // Set the ad display callback
                    appOpenAd.setFullScreenContentCallback(showCallback);

                    // Show the ad only if the user is not subscribed
                    if (isActive) appOpenAd.show(currentActivity);

                }
                // Otherwise, load another app open ad to display next time
                else loadAppOpenAd();

                break;

        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed update currentActivity. Nothing here clears it, so after an
        // activity stops it still holds that activity.
        currentActivity = activity;
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityStopped(Activity activity) {

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityPaused(Activity activity) {

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)

    public void onStart() {

        // With custom ads on, each foreground start loads a fresh ad through AppOpenStartCallback
        // instead of using a cached one.
        boolean isCustomAds = AdHelper.config.customAd != null && AdHelper.config.customAd;

        if (isCustomAds) {

            // Check if no ad config is available
            if (AdHelper.config.adMob.appOpenId.isEmpty() || isShowingAd) return;

            //Called when the app on-start ad is loaded.
            AppOpenStartCallback loadCallback = new AppOpenStartCallback(this);

            // Show the loading dialog
            if (currentActivity instanceof AdLauncherActivity) ((AdLauncherActivity) currentActivity).showLoadingDialog();

            // The static dialog is shown even when currentActivity is not an AdLauncherActivity.
            // The isShowing check keeps it from being shown twice.
            if (AdLauncherActivity.loadingDialog != null && !AdLauncherActivity.loadingDialog.isShowing()) {
                AdLauncherActivity.loadingDialog.show(); // Show loading dialog
            }

            // Create an ad request
            AdRequest request = new AdRequest(new AdRequest.Builder());

            // Load the app open ad
            AppOpenAd.load(currentActivity, AdHelper.config.adMob.appOpenId.get(0), request, loadCallback);

        } else showAppOpenAdIfNeeded();

    }

    /**
     * Events callback.
     */
    public interface AdCallback {

    }
}
