/*
 * One callback object implements two interfaces, and the casts in each method decide what the two
 * fields must hold. When an ad loads, it inflates a small native ad view, fills it and shows it in
 * the container. When i() is called, it returns owner.c.C(key).
 */
package ads.support;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import e6.t_2;

import ads.vw;

import k6.o_2;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdLauncherActivity;
import plugin.adsdk.service.api.ListModel;

import adsdk.R;

/**
 * One callback object serving two unrelated interfaces; what the two fields
 * hold depends on which of the two methods is used.
 */
public final class NativeAdBinder
        implements m6.b_2.a, NativeAd.OnNativeAdLoadedListener {

    /**
     * Holds an AdLauncherActivity for onNativeAdLoaded and an o_2 for i(); the other kind fails
     * with ClassCastException.
     */
    public final Object host;
    public final Object container;

    public NativeAdBinder(Object host, Object container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(vw nativeAd) {
        AdLauncherActivity activity = (AdLauncherActivity) host;
        ViewGroup adContainer = (ViewGroup) container;
        ListModel listModel = AdHelper.config;
        // The view is inflated with no parent, so the root's layout_ attributes are not applied
        // and addView gives it default layout params.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_small, null);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Clearing first keeps only this ad in the container and replaces any earlier one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdHelper.logAdShown(activity);
    }

    @Override
    public final Object i() {
        o_2 owner = (o_2) host;
        t_2 key = (t_2) container;
        return owner.c.C(key);
    }
}
