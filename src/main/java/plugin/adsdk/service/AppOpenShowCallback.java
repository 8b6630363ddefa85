package plugin.adsdk.service;

public final class AppOpenShowCallback extends c.a {

    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager input) {
        this.manager = input;
    }

    @Override
    public final void A() {

        // Reset the ad object and set showingAd to false.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        
        // Load the next app open ad.
        manager.loadAppOpenAd();
    }

    @Override
    public final void C(q6.b_2 adError) {
        // Drop the ad that could not be shown and load the next one.
        manager.appOpenAd = null;
        manager.loadAppOpenAd();
    }

    @Override
    public final void E() {
        // Set showingAd to true.
        AppOpenManager.isShowingAd = true;
    }
}
