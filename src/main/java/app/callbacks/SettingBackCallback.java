package app.callbacks;

import com.api.brando.activity.SettingActivity;

import plugin.adsdk.service.AdCallback;

public final class SettingBackCallback implements AdCallback {
    public final SettingActivity activity;

    public SettingBackCallback(SettingActivity activity) {
        this.activity = activity;
    }

    // Once the ad flow has ended, back does what it does by default.
    @Override
    public void onComplete() {
        SettingActivity.callSuperOnBackPressed(activity);
    }
}
