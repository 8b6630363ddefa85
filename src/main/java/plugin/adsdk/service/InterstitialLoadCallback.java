package plugin.adsdk.service;

import app.listeners.ProfileLoadCallback;

import strings.StringDecoder;

/**
 * Load success and failure both call onAdUnavailable on the target, so the caller continues either
 * way. Only the stored interstitialAd differs.
 */
public final class InterstitialLoadCallback extends c7.b_2 {

    public final AdHelper.AdListener callback;

    /**
     * input's target must be an AdLauncherActivity, or the casts below throw ClassCastException.
     */
    public InterstitialLoadCallback(ProfileLoadCallback input) {
        this.callback = input;
    }

    @Override
    public final void B(q6.k adError) {

        StringDecoder.decode(-1935141077833948696L);

        // Clear the interstitial ad reference.
        AdHelper.interstitialAd = null;

        ((AdLauncherActivity) ((ProfileLoadCallback) callback).target).onAdUnavailable();
    }

    @Override
    public final void D(Object o) {
        AdHelper.interstitialAd = (c7.a) o;

        ((AdLauncherActivity) ((ProfileLoadCallback) callback).target).onAdUnavailable();
    }
}
