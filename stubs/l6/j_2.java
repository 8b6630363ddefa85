// Stands in for the ad SDK's merged listener; case 4 keeps a loaded native ad for the plugin.
package l6;

import plugin.adsdk.service.AdHelper;

public class j_2 implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final int id;

    public j_2(int id) {
        this.id = id;
    }

    @Override
    public void onNativeAdLoaded(ads.vw nativeAd) {
        if (id == 4) AdHelper.nativeAd = nativeAd;
    }
}
