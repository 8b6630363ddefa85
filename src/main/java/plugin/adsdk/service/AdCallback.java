package plugin.adsdk.service;

// Runs once the ad flow before an action has ended, whether or not an ad was shown.
public interface AdCallback {
    void onComplete();
}
