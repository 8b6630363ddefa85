package support;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Hides the banner container when the banner fails to load.
public final class BannerAdListener extends AdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        container.setVisibility(View.GONE);
    }
}
