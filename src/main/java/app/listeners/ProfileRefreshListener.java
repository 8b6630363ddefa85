/*
 * Pull-to-refresh handler for the profile screen. It re-requests user data with an empty parameter
 * map; when offline it stops the spinner and shows a no-internet snackbar.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.api.brando.R;
import com.api.brando.activity.ProfileActivity;
import com.google.android.material.snackbar.Snackbar;

import api.client.ApiCaller;

import app.sticker.ImageUtils;

import java.util.HashMap;

public final class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProfileActivity activity;

    public ProfileRefreshListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        ProfileActivity activity = this.activity;
        if (ImageUtils.isNetworkAvailable(activity)) {
            ApiCaller.callWithSpinner(activity, "API_USER_DATA", new HashMap(), activity.binding.progress, true, activity);
            return;
        }
        // Without this call the swipe indicator would keep spinning, since no request is made to
        // end it.
        activity.binding.swipeLayout.setRefreshing(false);
        Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }
}
