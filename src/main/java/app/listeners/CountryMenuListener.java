/*
 * Handles a pick from the country popup: it saves the matching country's id to preferences, then
 * requests that country's home data, or shows a no-internet snackbar when offline.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import api.client.ApiCaller;

import com.api.brando.R;
import com.api.brando.activity.MainActivity;
import com.api.brando.model.DashBoardData;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;

import app.sticker.ImageUtils;

/**
 * A picked country becomes COUNTRY_ID and its categories are loaded. The menu items carry no ids, so
 * the country is found by its title.
 */
public final class CountryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;
    public final List<DashBoardData.Country> countries;

    public CountryMenuListener(MainActivity activity, List<DashBoardData.Country> countries) {
        this.activity = activity;
        this.countries = countries;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every country is checked with no break, so if two share a title the last one's id is
        // kept. If none match, COUNTRY_ID keeps its previous value, and that value is requested.
        for (DashBoardData.Country country : countries) {
            if (country.getName().contentEquals(item.getTitle())) {
                activity.prefs.putInt("COUNTRY_ID", country.getId());
            }
        }
        // The id is saved before the network check, so a pick made offline still changes the
        // country for later refreshes.
        if (ImageUtils.isNetworkAvailable(activity)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("country_id", String.valueOf(activity.prefs.getInt("COUNTRY_ID")));
            ApiCaller.callWithSpinner(activity, "API_HOME_DATA", map, activity.binding.progress, true, activity);
        } else {
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
        // Returning true marks the click as handled.
        return true;
    }
}
