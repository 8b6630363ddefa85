package app.listeners;

import com.api.brando.activity.ProfileActivity;

import plugin.adsdk.service.AdHelper;

public final class ProfileLoadCallback implements pf.n_2, AdHelper.AdListener {
    public final Object target;

    public ProfileLoadCallback(Object target) {
        this.target = target;
    }

    @Override public void a() { ProfileActivity.callSuperOnBackPressed((ProfileActivity) this.target); }
}
