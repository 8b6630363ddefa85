package plugin.adsdk.service.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote ad config. The defaults stand until a config is fetched: no ad networks, no ad ids,
 * counts of 1, so every ad flow completes at once.
 */
public class ListModel {
    public String packageName = "";
    public AdMob adMob = new AdMob();
    public List<String> displayAdsOrder = new ArrayList<>();
    public boolean alternativeAds = false;
    public boolean initialAppOpen = false;
    public Integer activityCount = 1, limitedActivityCount = 1;
    public boolean flashingNative = false, limitedFlashingNative = false;
    public boolean customNative = false, limitedCustomNative = false;
    public boolean qurekaEnabled = false, limitedQurekaEnabled = false;
    public boolean qurekaButtons = false, limitedQurekaButtons = false;
    public boolean vpnAllowed = false, limitedVpnAllowed = false;
    public boolean allowAdDelay = false, limitedAllowAdDelay = false;
    public boolean adOnBack = false, limitedAdOnBack = false;
    public String screenCount = "", limitedScreenCount = "";
    public Boolean preloadNative = false, limitedPreloadNative = false;
    public List<String> preloadInterstitialValues = new ArrayList<>(), limitedPreloadInterstitialValues = new ArrayList<>();
    public String limitedCountries = "";
    public List<String> webSiteLink = new ArrayList<>();
    public List<String> vpnCountry = new ArrayList<>();
    public List<String> startScreens = new ArrayList<>();
    public int startScreenRepeatCount = 0;
    public Boolean customAd = false;
    public String video = "";
    public int listNativeCount = 1;
    public String mTitle = "";
    public String base64InAppKey = "";

    // Ad unit ids per format; only the first of each list is used.
    public static class AdMob {
        public List<String> bannerAd = new ArrayList<>();
        public List<String> nativeAd = new ArrayList<>();
        public List<String> interstitialAd = new ArrayList<>();
        public List<String> appOpenId = new ArrayList<>();
    }
}
