package plugin.adsdk.service;

/**
 * Dismissal and show failure do identical cleanup: reset isShowingAd, dismiss the dialog, advance
 * index and complete. The caller's flow continues whichever way the ad ends.
 */
public final class InterstitialCallback extends c.a {

    public final AdHelper.CaptureHolder host;

    public InterstitialCallback(AdHelper.CaptureHolder input) {
        this.host = input;
    }

    @Override
    public final void A() {

        // Reset the ad showing flag.
        AppOpenManager.isShowingAd = false;

        AdLauncherActivity.dismissLoadingDialog();

        // Increment the index and rewind to the first ad network if necessary.
        AdHelper.index = ((AdHelper.index + 1) % AdHelper.config.activityCount);

        // Call the callback method to notify the ad display process has been completed.
        host.completion.onComplete();

    }

    @Override
    public final void C(q6.b_2 p0) {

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
    public final void E() {
        // Log that the ad has been shown.
        AdHelper.logAdShown(host.activity);
    }
}
