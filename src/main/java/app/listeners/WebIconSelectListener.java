/*
 * Saves the website icon chosen in a spinner under SELECTED_ICON_WEB, reading it from websiteIcons
 * at the selected position; clearing the selection changes nothing stored.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.api.brando.activity.ProfileActivity;

public final class WebIconSelectListener implements AdapterView.OnItemSelectedListener {
    public final ProfileActivity activity;

    public WebIconSelectListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions must match websiteIcons indices one for one.
        activity.prefs.putString("SELECTED_ICON_WEB", activity.websiteIcons.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
