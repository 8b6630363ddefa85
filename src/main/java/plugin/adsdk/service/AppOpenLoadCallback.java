package plugin.adsdk.service;

import java.util.Date;

public final class AppOpenLoadCallback extends s6.a.a_2 {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager input) {
        this.manager = input;
    }

    /**
     * A failed load leaves appOpenAd unchanged, so the next foreground start tries again.
     */
    @Override
    public final void B(q6.k loadAdError) {
        // Nothing to do when loading fails.
    }

    @Override
    public final void D(Object o) {
        s6.a ad = (s6.a) o;
        // Set the app open ad in the AppOpenManager instance.
        manager.appOpenAd = ad;
        // Starts the four-hour validity window that isAdAvailable checks.
        manager.loadTime = (new Date()).getTime();

    }
}
