package common;

import java.util.Date;

import plugin.adsdk.service.AdLauncherActivity;
import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.AppOpenShowCallback;
import prefs.AppPreferences;

/**
 * Load callback for the custom app-open ad fetched on each foreground start: the loading dialog
 * goes away either way, and a loaded ad is shown at once to users who are not subscribed.
 */
public final class AppOpenStartCallback extends s6.a.a_2 {
    public final AppOpenManager manager;

    public AppOpenStartCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void B(q6.k loadAdError) {
        AdLauncherActivity.dismissLoadingDialog();
    }

    @Override
    public final void D(Object o) {
        AdLauncherActivity.dismissLoadingDialog();
        s6.a ad = (s6.a) o;
        manager.appOpenAd = ad;
        manager.loadTime = (new Date()).getTime();
        ad.c(new AppOpenShowCallback(manager));
        if (new AppPreferences(manager.currentActivity).getString("IS_USER_SUBSCRIBE").equals("0")) {
            ad.d(manager.currentActivity);
        }
    }
}
