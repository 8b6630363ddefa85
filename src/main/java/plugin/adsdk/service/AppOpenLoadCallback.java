package plugin.adsdk.service;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * A failed load leaves appOpenAd unchanged, so the next foreground start tries again.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Nothing to do when loading fails.
    }

    @Override
    public final void onAdLoaded(Object o) {
        AppOpenAd ad = (AppOpenAd) o;
        // Set the app open ad in the AppOpenManager instance.
        manager.appOpenAd = ad;
        // Starts the four-hour validity window that isAdAvailable checks.
        manager.loadTime = (new Date()).getTime();

    }
}
