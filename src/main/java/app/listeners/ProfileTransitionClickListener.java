/*
 * On a tap, asks ImageUtils to check permissions and show an image picker, passing the tag
 * "profile" and the progressLogo view.
 */
package app.listeners;

import android.view.View;

import com.api.brando.activity.ProfileActivity;

import app.sticker.ImageUtils;

public final class ProfileTransitionClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileTransitionClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageUtils.checkPermissionsAndShowPicker(activity, "profile", activity.binding.progressLogo);
    }
}
