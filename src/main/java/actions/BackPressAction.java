package actions;

import com.api.brando.activity.CMSActivity;

import plugin.adsdk.service.AdCallback;

public final class BackPressAction implements AdCallback {
    public final CMSActivity activity;

    public BackPressAction(CMSActivity activity) {
        this.activity = activity;
    }

    // Once the ad flow has ended, back does what it does by default.
    @Override
    public void onComplete() {
        CMSActivity.callSuperOnBackPressed(activity);
    }
}
