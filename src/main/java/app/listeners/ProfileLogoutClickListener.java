/*
 * Logout button handler. It sets finishOnBack on the profile activity before calling its onPause,
 * so the flag is already set when onPause runs.
 */
package app.listeners;

import android.view.View;

import com.api.brando.activity.ProfileActivity;

public final class ProfileLogoutClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileLogoutClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        profileActivity.finishOnBack = true;
        profileActivity.onPause();
    }
}
