// Stands in for the ad SDK's merged listener; case 4 keeps a loaded native ad for the plugin.
package l6;

import plugin.adsdk.service.AdHelper;

public class j_2 implements g7.b_2.b_3 {
    public final int id;

    public j_2(int id) {
        this.id = id;
    }

    @Override
    public void b(ads.vw nativeAd) {
        if (id == 4) AdHelper.nativeAd = nativeAd;
    }
}
