package plugin.adsdk.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listeners.MultiCallback;

/**
 * Show callback for the subscription-checked flow. Besides the usual reset, it advances index when
 * flashingNative is on and always lets the target activity continue.
 */
public final class AppOpenFlowCallback extends FullScreenContentCallback {

    public final AppOpenSubscriptionCallback owner;

    public AppOpenFlowCallback(AppOpenSubscriptionCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Handle the dismissal of the ad.

        // Reset the ad object and set showingAd to false.
        owner.manager.appOpenAd = null;
        // Cleared before reloading, as in AppOpenShowCallback. With customAd on, loadAppOpenAd
        // does nothing, so no ad is preloaded.
        AppOpenManager.isShowingAd = false;

        // Load the next app open ad.
        owner.manager.loadAppOpenAd();

        if (AdHelper.config.flashingNative) {
            // Increment the index and rewind to the first ad network if necessary.
            AdHelper.index = ((AdHelper.index + 1) % AdHelper.config.activityCount);
        }

        ((AdLauncherActivity) ((MultiCallback) owner.callback).target).onAdUnavailable();
    }

    /**
     * A failed show drops the ad, loads the next one and lets the activity continue.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Handle the failure to show the ad.
        owner.manager.appOpenAd = null;
        owner.manager.loadAppOpenAd();

        ((AdLauncherActivity) ((MultiCallback) owner.callback).target).onAdUnavailable();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set showing ad to true.
        AppOpenManager.isShowingAd = true;
    }
}
