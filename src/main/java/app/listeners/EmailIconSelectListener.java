/*
 * Saves the email icon chosen in a spinner to preferences under SELECTED_ICON_EMAIL, reading the
 * value from the activity's emailIcons at the selected position; clearing the selection stores
 * nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.api.brando.activity.ProfileActivity;

public final class EmailIconSelectListener implements AdapterView.OnItemSelectedListener {
    public final ProfileActivity activity;

    public EmailIconSelectListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes emailIcons directly, so the spinner's items must line up with that
        // list one for one.
        activity.prefs.putString("SELECTED_ICON_EMAIL", activity.emailIcons.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
