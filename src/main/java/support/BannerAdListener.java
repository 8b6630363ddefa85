package support;

import android.view.View;
import android.view.ViewGroup;

// Hides the banner container when the banner fails to load.
public final class BannerAdListener extends q6.d_2 {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void b(q6.k adError) {
        container.setVisibility(View.GONE);
    }
}
