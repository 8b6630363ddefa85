package plugin.adsdk.service;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // Reset the ad object and set showingAd to false.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        
        // Load the next app open ad.
        manager.loadAppOpenAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Drop the ad that could not be shown and load the next one.
        manager.appOpenAd = null;
        manager.loadAppOpenAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set showingAd to true.
        AppOpenManager.isShowingAd = true;
    }
}
