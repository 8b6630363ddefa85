/*
 * Stores the result of one interstitial load in AdHelper.interstitialAd, then hands control back
 * to the target activity through onAdUnavailable on both success and failure.
 */
package plugin.adsdk.service;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.ProfileLoadCallback;

import strings.StringDecoder;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Only a ProfileLoadCallback can be passed in, and both handlers cast back to it to reach its
     * target activity.
     */
    public final AdHelper.AdListener callback;

    public InterstitialLoadCallback(ProfileLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {

        StringDecoder.decode(-1935141077833948696L);

        // Clear the interstitial ad reference.
        AdHelper.interstitialAd = null;

        ((AdLauncherActivity) ((ProfileLoadCallback) callback).target).onAdUnavailable();
    }

    @Override
    public final void onAdLoaded(Object o) {
        AdHelper.interstitialAd = (InterstitialAd) o;

        ((AdLauncherActivity) ((ProfileLoadCallback) callback).target).onAdUnavailable();
    }
}
