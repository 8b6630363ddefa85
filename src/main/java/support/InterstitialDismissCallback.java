/*
 * Runs on the ad's show lifecycle: a shown ad is logged, while a dismissal or a failed show resets
 * the shared ad state in AdHelper and AppOpenManager before handing control to the waiting
 * AdCallback.
 */
package support;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import plugin.adsdk.service.AdCallback;
import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdLauncherActivity;
import plugin.adsdk.service.AppOpenManager;

/**
 * Show callback for the preloaded interstitial. Dismissal and show failure both drop the used ad,
 * advance index, preload the next one and complete.
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final AdLauncherActivity activity;
    public final AdCallback callback;

    public InterstitialDismissCallback(AdLauncherActivity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdHelper.logAdShown(activity);
    }

    private void finish() {
        AppOpenManager.isShowingAd = false;
        AdHelper.interstitialAd = null;
        // index cycles through 0 to activityCount - 1: with a count of 3, index 2 becomes 0, and
        // with the default count of 1 it stays 0.
        AdHelper.index = ((AdHelper.index + 1) % AdHelper.config.activityCount);
        AdHelper.loadInterstitial(activity);
        // Called last, so the shared state is already reset when the waiting screen starts.
        callback.onComplete();
    }
}
