/*
 * One tap clears the profile picture: it blanks the image view, stores an empty USER_IMAGE
 * preference and empties the activity's pendingText.
 */
package app.listeners;

import android.view.View;

import com.api.brando.activity.ProfileActivity;

public final class ProfileImageClearClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileImageClearClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Resource id 0 sets no image, so the view shows nothing.
        activity.binding.profileImage.setImageResource(0);
        activity.prefs.putString("USER_IMAGE", "");
        activity.pendingText = "";
    }
}
