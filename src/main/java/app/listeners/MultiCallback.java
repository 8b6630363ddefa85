package app.listeners;

import com.api.brando.activity.NotificationActivity;

import plugin.adsdk.service.AppOpenManager;

public final class MultiCallback implements pf.n_2, AppOpenManager.AdCallback {
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override public void a() { NotificationActivity.callSuperOnBackPressed((NotificationActivity) target); }
}
