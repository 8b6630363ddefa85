package common;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import plugin.adsdk.service.AdLauncherActivity;
import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.AppOpenShowCallback;
import prefs.AppPreferences;

/**
 * Load callback for the custom app-open ad fetched on each foreground start: the loading dialog
 * goes away either way, and a loaded ad is shown at once to users who are not subscribed.
 */
public final class AppOpenStartCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenStartCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdLauncherActivity.dismissLoadingDialog();
    }

    @Override
    public final void onAdLoaded(Object o) {
        AdLauncherActivity.dismissLoadingDialog();
        AppOpenAd ad = (AppOpenAd) o;
        manager.appOpenAd = ad;
        manager.loadTime = (new Date()).getTime();
        ad.setFullScreenContentCallback(new AppOpenShowCallback(manager));
        if (new AppPreferences(manager.currentActivity).getString("IS_USER_SUBSCRIBE").equals("0")) {
            ad.show(manager.currentActivity);
        }
    }
}
