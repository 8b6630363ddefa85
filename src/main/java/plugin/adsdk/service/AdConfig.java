package plugin.adsdk.service;

import plugin.adsdk.service.api.ListModel;

import prefs.AppPreferences;

public class AdConfig {
    public static boolean isSplashActive = false;

    // The fetched config; ConfigFetchCallback sets it together with AdHelper.config.
    public static ListModel listModel = AdHelper.config;

    // Ads are off for subscribers, by the same IS_USER_SUBSCRIBE rule as launchWithAd.
    public static boolean isAdsDisabled() {
        AppOpenManager manager = AppOpenManager.instance;
        return manager != null && !new AppPreferences(manager.appContext).getString("IS_USER_SUBSCRIBE").equals("0");
    }
}
