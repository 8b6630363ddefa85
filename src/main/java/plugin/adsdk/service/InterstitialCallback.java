package plugin.adsdk.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and show failure do identical cleanup: reset isShowingAd, dismiss the dialog, advance
 * index and complete. The caller's flow continues whichever way the ad ends.
 */
public final class InterstitialCallback extends FullScreenContentCallback {

    public final AdHelper.CaptureHolder host;

    public InterstitialCallback(AdHelper.CaptureHolder host) {
        this.host = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // Reset the ad showing flag.
        AppOpenManager.isShowingAd = false;

        AdLauncherActivity.dismissLoadingDialog();

        // Increment the index and rewind to the first ad network if necessary.
        AdHelper.index = ((AdHelper.index + 1) % AdHelper.config.activityCount);

        // Call the callback method to notify the ad display process has been completed.
        host.completion.onComplete();

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        // Reset the ad showing flag.
        AppOpenManager.isShowingAd = false;

        AdLauncherActivity.dismissLoadingDialog();

        // Increment the index and rewind to the first ad network if necessary.
        AdHelper.index = ((AdHelper.index + 1) % AdHelper.config.activityCount);

        // Call the callback method to notify the ad display process has been completed.
        host.completion.onComplete();

    }

    /**
     * This path only logs; isShowingAd was already set by showInterstitial.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Log that the ad has been shown.
        AdHelper.logAdShown(host.activity);
    }
}
