/*
 * Opens the main screen from the profile screen through the ad-aware launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.api.brando.activity.MainActivity;
import com.api.brando.activity.ProfileActivity;

import plugin.adsdk.service.AdLauncherActivity;

public final class OpenMainClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public OpenMainClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdLauncherActivity launcher = this.activity;
        Intent intent = new Intent(launcher, MainActivity.class);
        // These flags start MainActivity in a fresh task and clear the current one, so back from
        // the main screen does not return to the profile or earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launcher.launchWithAd(intent);
    }
}
