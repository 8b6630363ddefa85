/*
 * Handles a swipe-to-refresh on the home screen: when online it requests home data for the saved
 * COUNTRY_ID, and otherwise it stops the indicator and shows the no-internet snackbar.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.client.ApiCaller;

import com.api.brando.R;
import com.api.brando.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import app.sticker.ImageUtils;

public final class RefreshHomeListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public RefreshHomeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (ImageUtils.isNetworkAvailable(activity)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("country_id", String.valueOf(activity.prefs.getInt("COUNTRY_ID")));
            // This call passes false where the retry and country-pick requests pass true.
            ApiCaller.callWithSpinner(activity, "API_HOME_DATA", map, activity.binding.progress, false, activity);
        } else {
            // No request runs while offline, so the indicator is stopped here
            activity.binding.swipeLayout.setRefreshing(false);
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
