package plugin.adsdk.service;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import prefs.AppPreferences;

import app.listeners.MultiCallback;

/**
 * Shows the ad as soon as it loads instead of caching it. Every path here either shows the ad or
 * calls onAdUnavailable.
 */
public final class AppOpenSubscriptionCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final AppOpenManager.AdCallback callback;

    /**
     * callback's target must be an AdLauncherActivity, or the casts below throw
     * ClassCastException.
     */
    public AppOpenSubscriptionCallback(AppOpenManager manager, MultiCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the load failure.

        ((AdLauncherActivity) ((MultiCallback) callback).target).onAdUnavailable();
    }

    @Override
    public final void onAdLoaded(Object o) {
        AppOpenAd ad = (AppOpenAd) o;

        // Set the app open ad in the AppOpenManager instance and record the load time.
        manager.appOpenAd = ad;
        // Recording loadTime keeps isAdAvailable consistent with the ad now held.
        manager.loadTime = (new Date()).getTime();

        // Create the ad show callback.
        AppOpenFlowCallback flowCallback = new AppOpenFlowCallback(this);

        // Set the ad show callback.
        manager.appOpenAd.setFullScreenContentCallback(flowCallback);

        // Get the shared preferences for checking the subscription state.
        AppPreferences prefs = new AppPreferences(manager.currentActivity);

        // The ad is shown only to users who are not subscribed.
        boolean isActive = prefs.getString("IS_USER_SUBSCRIBE").equals("0");

        // The flow callback is attached before this check. For subscribed users, the ad stays
        // loaded but is never shown.
        if (isActive) {

            // Show the app open ad.
            manager.appOpenAd.show(manager.currentActivity);
        } else {
            ((AdLauncherActivity) ((MultiCallback) callback).target).onAdUnavailable();
        }
    }
}
