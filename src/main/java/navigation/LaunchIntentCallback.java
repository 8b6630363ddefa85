package navigation;

import android.content.Intent;

import plugin.adsdk.service.AdCallback;
import plugin.adsdk.service.AdLauncherActivity;

// Starts the screen that was waiting for the interstitial flow to end.
public final class LaunchIntentCallback implements AdCallback {
    public final AdLauncherActivity activity;
    public final Intent intent;

    public LaunchIntentCallback(AdLauncherActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        activity.startActivity(intent);
    }
}
