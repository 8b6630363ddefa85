/*
 * Makes an activity base class that puts ads before navigation, back presses and banner slots for
 * users whose stored IS_USER_SUBSCRIBE value is "0"; other users skip the ads. onCreate registers
 * a ConnectivityReceiver. When it reports a connection, applyAdConfig rewrites the shared
 * AdHelper.config, preloads ads and may show an app-open ad. Later calls such as launchWithAd,
 * showAdOnBack and loadBannerAd read that config and share static state with it: AdHelper.index
 * paces interstitials, AdHelper.alternativeIndex rotates networks, and AdHelper.interstitialAd and
 * AdHelper.bannerAdView hold preloaded ads. The static loadingDialog is shared by every instance.
 */
package plugin.adsdk.service;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import adsdk.R;

import androidx.appcompat.app.AppCompatActivity;

import j7.b_2;

import app.listeners.MultiCallback;
import app.listeners.ProfileLoadCallback;

import navigation.LaunchIntentCallback;

import plugin.adsdk.service.AdCallback;
import prefs.AppPreferences;
import support.BannerAdListener;
import support.InterstitialDismissCallback;

public class AdLauncherActivity extends AppCompatActivity {
    /**
     * Static, so only the dialog most recently built by showLoadingDialog is tracked, whichever
     * activity built it.
     */
    public static Dialog loadingDialog;
    public ConnectivityReceiver connectivityReceiver;
    public b_2 pendingAdRequest = null;
    /**
     * SystemClock.elapsedRealtime() in milliseconds at the last back press that showAdOnBack
     * accepted; 0 until one is accepted.
     */
    public long lastBackPressTime = 0;

    /**
     * Country codes match when any entry of countryCodes is also in the lowercased, dash-split
     * limitedCountries. For example, limitedCountries "IN-PK" gives ["in","pk"], so ["in"] matches
     * and the limited* values replace the regular ones. The method then derives the VPN and
     * start-screen lists, fixes activityCount, trims displayAdsOrder and starts preloads. Last, it
     * either starts an initial app-open load or resets AdHelper.index and may load an
     * interstitial.
     */
    public static void applyAdConfig(AdLauncherActivity activity, List<String> countryCodes) {
        Objects.toString(countryCodes);
        List<String> currentCodes = Arrays.asList(AdHelper.config.limitedCountries.toLowerCase().split("-"));
        boolean isLocationMatches = !Collections.disjoint(countryCodes, currentCodes);
        // Users in a limited country get the limited settings
        if (isLocationMatches) {
            AdHelper.config.activityCount = AdHelper.config.limitedActivityCount;
            AdHelper.config.flashingNative = AdHelper.config.limitedFlashingNative;
            AdHelper.config.customNative = AdHelper.config.limitedCustomNative;
            AdHelper.config.qurekaEnabled = AdHelper.config.limitedQurekaEnabled;
            AdHelper.config.adOnBack = AdHelper.config.limitedAdOnBack;
            AdHelper.config.screenCount = AdHelper.config.limitedScreenCount;
            AdHelper.config.qurekaButtons = AdHelper.config.limitedQurekaButtons;
            AdHelper.config.preloadNative = AdHelper.config.limitedPreloadNative;
            AdHelper.config.preloadInterstitialValues = AdHelper.config.limitedPreloadInterstitialValues;
            AdHelper.config.vpnAllowed = AdHelper.config.limitedVpnAllowed;
            AdHelper.config.allowAdDelay = AdHelper.config.limitedAllowAdDelay;
        }
        try {
            // The third webSiteLink entry is a dash-separated country list. If there are fewer
            // than three entries, the exception is caught and vpnCountry keeps its old value.
            String[] vpnCountries = AdHelper.config.webSiteLink.get(2).split("-");
            if (vpnCountries.length > 0) {
                AdHelper.config.vpnCountry = Arrays.asList(vpnCountries);
            } else {
                AdHelper.config.vpnCountry = new ArrayList<>();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // Only the first dash segment of screenCount is used, as a star-separated list. For
            // example, "Home*Settings-3" becomes the JSON ["Home","Settings"], so startScreens has
            // 2 entries and startScreenRepeatCount is 2. Text that does not parse as JSON is
            // caught and leaves both fields as they were.
            String[] screenArray = AdHelper.config.screenCount.split("-");
            if (!screenArray[0].equals("")) {
                // Turns "a*b*c" into a JSON string array
                String json = "[\"" + screenArray[0].replace("*", "\",\"") + "\"]";
                Gson gson = new Gson();
                AdHelper.config.startScreens = gson.fromJson(json, new StringListTypeToken().getType());
                AdHelper.config.startScreenRepeatCount = AdHelper.config.startScreens.size();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Raises a positive activityCount by one, or sets it to 1 when it is null or not positive.
        // It is the modulus for AdHelper.index here and in showInterstitialThen, so it must not be
        // 0. Example: 2 becomes 3.
        if (AdHelper.config.activityCount != null && AdHelper.config.activityCount > 0)
            AdHelper.config.activityCount++;
        else
            AdHelper.config.activityCount = 1;
        // Only a non-empty list is trimmed. The three listed network names are removed, and
        // whatever entries remain, such as "Admob", drive the network choice below.
        if (!AdHelper.config.displayAdsOrder.isEmpty()) {
            AdHelper.config.displayAdsOrder.remove("GG");
            AdHelper.config.displayAdsOrder.remove("Applovin");
            AdHelper.config.displayAdsOrder.remove("Facebook");
            AdHelper.label = "Admob";
        }
        // The preloadNative flag governs banner preloading as well. loadBannerAd reuses
        // AdHelper.bannerAdView only while this flag is true.
        if (AdHelper.config.preloadNative != null && AdHelper.config.preloadNative)
            AdHelper.loadNative(activity);
        if (AdHelper.config.preloadNative != null && AdHelper.config.preloadNative)
            AdHelper.loadBanner(activity);
        // An app-open ad is shown at once only if all of these hold: Admob is listed with at least
        // one app-open id, initial app open is off, no custom ad is configured, and an
        // AppOpenManager exists.
        boolean admobAppOpen = (AdHelper.config.displayAdsOrder.contains("Admob") && !AdHelper.config.adMob.appOpenId.isEmpty());
        boolean isCustomAdPresent = (AdHelper.config.customAd != null && AdHelper.config.customAd);
        if (admobAppOpen && !AdHelper.isInitialAppOpenEnabled() && !isCustomAdPresent && AppOpenManager.instance != null)
            AppOpenManager.instance.showAppOpenAdIfNeeded();
        // When initial app open is enabled, the index is advanced and the first app-open id is
        // loaded, with the result passed through AppOpenSubscriptionCallback and MultiCallback.
        // With no id, onAdUnavailable runs instead.
        if (AdHelper.isInitialAppOpenEnabled()) {
            AdHelper.index = (AdHelper.index + 1) % AdHelper.config.activityCount;
            AppOpenManager appOpenManager = AppOpenManager.instance;
            MultiCallback multiCallback = new MultiCallback(activity);
            // With alternativeAds on, the network at the rotating AdHelper.alternativeIndex is
            // used; otherwise the first listed network is always used.
            String adNetwork = AdHelper.config.displayAdsOrder.get(AdHelper.config.alternativeAds ? AdHelper.alternativeIndex : 0);
            if (adNetwork.equals("Admob")) {
                if (AdHelper.config.adMob.appOpenId.isEmpty()) {
                    activity.onAdUnavailable();
                } else {
                    AppOpenSubscriptionCallback loadCallback = new AppOpenSubscriptionCallback(appOpenManager, multiCallback);
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    AppOpenAd.load(appOpenManager.appContext, AdHelper.config.adMob.appOpenId.get(0), adRequest, loadCallback);
                }
            }
            if (AdHelper.config.preloadInterstitialValues != null && !AdHelper.config.preloadInterstitialValues.isEmpty())
                AdHelper.loadInterstitial(activity);
        } else {
            // The index is reset to 0 so the next showInterstitialThen call takes its ad path. An
            // interstitial is loaded only when preloading is configured, an id exists and nothing
            // is cached yet; otherwise the onAdUnavailable hook runs.
            AdHelper.index = 0;
            if (AdHelper.config.preloadInterstitialValues == null || AdHelper.config.preloadInterstitialValues.isEmpty()) {
                activity.onAdUnavailable();
            } else {
                ProfileLoadCallback loadListener = new ProfileLoadCallback(activity);
                if (!AdHelper.config.adMob.interstitialAd.isEmpty() && AdHelper.interstitialAd == null) {
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    InterstitialAd.load(activity, AdHelper.config.adMob.interstitialAd.get(0), adRequest, new InterstitialLoadCallback(loadListener));
                } else {
                    activity.onAdUnavailable();
                }
            }
        }
    }

    /**
     * Empty hook for subclasses. The connectivity listener calls it when the network drops or a
     * fetched config is rejected.
     */
    public void onDisconnected() {
    }

    /**
     * Empty hook for subclasses. It runs when applyAdConfig has no ad to load.
     */
    public void onAdUnavailable() {
    }

    /**
     * Does nothing if no dialog has been built or the dialog is already hidden.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Builds the dialog but does not show it. It cannot be cancelled by the user and has a
     * transparent window background. The previous static reference is replaced without being
     * dismissed.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.ad_loading);
        loadingDialog.setCancelable(false);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Subscribers start the intent directly. Other users see the ad first, and
     * LaunchIntentCallback starts the intent once the ad is done. Both routes go through the
     * startActivity override below.
     */
    public final void launchWithAd(Intent intent) {
        AppPreferences preferences = new AppPreferences(this);
        if (preferences.getString("IS_USER_SUBSCRIBE").equals("0")) {
            showInterstitialThen(new LaunchIntentCallback(this, intent));
        } else {
            startActivity(intent);
        }
    }

    /**
     * onAdClosed is completed right away for subscribers. For others, the ad path runs only while
     * AdHelper.index is 0; any other value is advanced modulo activityCount and the callback runs
     * at once. Example with activityCount 3: index 1 becomes 2, index 2 becomes 0, and the next
     * call with 0 tries to show an ad.
     */
    public final void showInterstitialThen(AdCallback onAdClosed) {
        AppPreferences preferences = new AppPreferences(this);
        if (preferences.getString("IS_USER_SUBSCRIBE").equals("0")) {
            if (AdHelper.index == 0) {
                // With no networks configured, the callback completes and the index is left
                // unchanged.
                if (AdHelper.config.displayAdsOrder.isEmpty()) {
                    onAdClosed.onComplete();
                    return;
                }
                // Without interstitial preloading, the ad is loaded on demand. For Admob, the
                // dialog is built and AdHelper.showInterstitial receives onAdClosed. For an
                // unknown network name, the dialog is dismissed and the code falls through to
                // advance the index and complete.
                if (AdHelper.config.preloadInterstitialValues == null || AdHelper.config.preloadInterstitialValues.isEmpty()) {
                    String adNetwork = AdHelper.config.displayAdsOrder.get(AdHelper.config.alternativeAds ? AdHelper.alternativeIndex : 0);
                    showLoadingDialog();
                    switch (adNetwork) {
                        case "GG":
                            return;
                        case "Admob":
                            AdHelper.showInterstitial(this, onAdClosed);
                            // Moves the rotation to the next listed network. Example: with 2
                            // networks, alternativeIndex 1 wraps to 0.
                            AdHelper.alternativeIndex = (AdHelper.alternativeIndex + 1) % AdHelper.config.displayAdsOrder.size();
                            return;
                    }
                    dismissLoadingDialog();
                } else {
                    // The preloaded path handles only Admob as the selected network. Any other
                    // selection completes the callback at once.
                    if (preferences.getString("IS_USER_SUBSCRIBE").equals("0") &&
                            !AdHelper.config.displayAdsOrder.isEmpty() &&
                            "Admob"
                                    .equals(AdHelper.config.displayAdsOrder.get(AdHelper.config.alternativeAds ? AdHelper.alternativeIndex : 0))) {
                        la.a.D(-1935145682038890008L);
                        la.a.D(-1935145729283530264L);
                        Objects.toString(AdHelper.interstitialAd);
                        // With no interstitial ids, the callback completes and any cached ad is
                        // dropped.
                        if (AdHelper.config.adMob.interstitialAd.isEmpty()) {
                            onAdClosed.onComplete();
                            AdHelper.interstitialAd = null;
                        } else if (AdHelper.interstitialAd != null) {
                            // Sets the shared AppOpenManager.isShowingAd flag before the cached
                            // interstitial is shown. InterstitialDismissCallback wraps onAdClosed
                            // for when the ad is dismissed.
                            AppOpenManager.isShowingAd = true;
                            AdHelper.interstitialAd.show(this);
                            AdHelper.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this, onAdClosed));
                        } else {
                            // No ad is cached, so this falls back to an on-demand load behind the
                            // loading dialog.
                            showLoadingDialog();
                            AdHelper.showInterstitial(this, onAdClosed);
                        }
                        AdHelper.alternativeIndex = (AdHelper.alternativeIndex + 1) % AdHelper.config.displayAdsOrder.size();
                        return;
                    }
                    onAdClosed.onComplete();
                    return;
                }
            }
            // Reached when the index was not 0, or when an unknown network fell through the switch
            // above.
            AdHelper.index = (AdHelper.index + 1) % AdHelper.config.activityCount;
        }
        onAdClosed.onComplete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lost connectivity or a rejected config runs the onDisconnected hook. Restored connectivity
        // reapplies the config using the stored country code.
        ConnectivityReceiver.ConnectivityListener callback = new ConnectivityReceiver.ConnectivityListener() {
            public void onDisconnected() {
                AdLauncherActivity.this.onDisconnected();
            }

            public void onConnected() {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AdLauncherActivity.this);
                String countryCode = preferences.getString("key_countryCode", "");
                List<String> countryCodes = countryCode.isEmpty() ? Collections.emptyList() : Collections.singletonList(countryCode);
                applyAdConfig(AdLauncherActivity.this, countryCodes);
            }
        };
        connectivityReceiver = new ConnectivityReceiver(callback);
        // Registered on every creation and paired with the unregister in onDestroy. The receiver's
        // callbacks reach this instance through the anonymous listener.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver must be unregistered here, since registration happens unconditionally in
        // onCreate.
        unregisterReceiver(connectivityReceiver);
    }

    /**
     * Null intents are ignored. An intent with the FOR_RESULT extra is started for a result with
     * its REQUEST_CODE extra. A missing code defaults to -1, and Android then delivers no result.
     */
    @Override
    public final void startActivity(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra("FOR_RESULT", false)) {
                int requestCode = intent.getIntExtra("REQUEST_CODE", -1);
                startActivityForResult(intent, requestCode);
            } else {
                super.startActivity(intent);
            }
        }
    }

    /**
     * Presses less than 1000 ms after the last accepted one are dropped without calling
     * onAdClosed, and they do not move the timestamp. Example: accepted at 5000, 5600 is dropped,
     * 6100 is accepted.
     */
    public final void showAdOnBack(final AdCallback onAdClosed) {
        // Ignore presses that come within a second of the last one
        if (SystemClock.elapsedRealtime() - lastBackPressTime < 1000) {
            return;
        }
        lastBackPressTime = SystemClock.elapsedRealtime();
        // When back-press ads are off, the callback completes with no ad; otherwise the press uses
        // the same pacing as showInterstitialThen.
        if (AdHelper.config.adOnBack) {
            showInterstitialThen(onAdClosed);
        } else {
            onAdClosed.onComplete();
        }
    }

    /**
     * Subscribers get a hidden container. Otherwise, with preloading on and a preloaded banner
     * present, that banner is moved into the container and a new one is preloaded. Without those,
     * and with a banner id present, a fresh AdView is loaded with the first id and an adaptive
     * size. The container is hidden whenever no banner id exists.
     */
    public final void loadBannerAd() {
        AppPreferences preferences = new AppPreferences(this);
        if (preferences.getString("IS_USER_SUBSCRIBE").equals("0")) {
            ViewGroup bannerAdContainer = findViewById(R.id.banner_ad_container);
            if (preferences.getString("IS_USER_SUBSCRIBE").equals("0")) {
                if (AdHelper.config.preloadNative != null && AdHelper.config.preloadNative && AdHelper.bannerAdView != null) {
                    la.a.D(-1935141125078588952L);
                    la.a.D(-1935141172323229208L);
                    if (AdHelper.config.adMob.bannerAd.isEmpty()) {
                        bannerAdContainer.setVisibility(View.GONE);
                    } else {
                        // A view can have only one parent, so the preloaded banner is detached
                        // from any earlier container before it is added here.
                        if (AdHelper.bannerAdView.getParent() != null) {
                            ((ViewGroup) AdHelper.bannerAdView.getParent()).removeView(AdHelper.bannerAdView);
                        }
                        bannerAdContainer.removeAllViews();
                        bannerAdContainer.addView(AdHelper.bannerAdView);
                        // The shared reference is cleared so no other screen reuses a view that
                        // this container now owns; loadBanner then fills it again.
                        AdHelper.bannerAdView = null;
                        AdHelper.loadBanner(this);
                    }
                } else if (AdHelper.config.adMob.bannerAd.isEmpty()) {
                    bannerAdContainer.setVisibility(View.GONE);
                } else {
                    AdView bannerAdView = new AdView(this);
                    bannerAdView.setAdUnitId(AdHelper.config.adMob.bannerAd.get(0));
                    bannerAdView.setAdSize(AdHelper.createAdSize(this));
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    bannerAdView.loadAd(adRequest);
                    // BannerAdListener receives the container so it can react to load results.
                    bannerAdView.setAdListener(new BannerAdListener(bannerAdContainer));
                    if (bannerAdView.getParent() != null) {
                        ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                    }
                    bannerAdContainer.removeAllViews();
                    bannerAdContainer.addView(bannerAdView);
                }
            } else {
                bannerAdContainer.setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.banner_ad_container).setVisibility(View.GONE);
        }
    }
}
