/*
 * Saves the mobile icon picked in the profile screen's spinner into the app's preferences under
 * SELECTED_ICON_MOBILE; each new selection overwrites the stored one.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.api.brando.activity.ProfileActivity;

public final class ProfileMobileIconListener implements AdapterView.OnItemSelectedListener {
    public final ProfileActivity activity;

    public ProfileMobileIconListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes mobileIcons directly, as for the email icons.
        activity.prefs.putString("SELECTED_ICON_MOBILE", activity.mobileIcons.get(position));
    }

    /**
     * With no selection, the stored icon stays as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
