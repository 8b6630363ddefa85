/*
 * Handles swipe-to-refresh on the category detail screen by asking ApiCaller again for the
 * products of the activity's subcategory and stored country, with the activity as result handler;
 * offline it ends the refresh and shows a no-internet snackbar.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.client.ApiCaller;

import com.api.brando.R;
import com.api.brando.activity.CategoryDetailActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import app.sticker.ImageUtils;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryDetailActivity activity;

    public CategoryRefreshListener(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (ImageUtils.isNetworkAvailable(activity)) {
            // Both ids go into the map as strings built with String.valueOf.
            HashMap<String, String> map = new HashMap<>();
            map.put("subcat_id", String.valueOf(activity.subCategoryId));
            map.put("country_id", String.valueOf(activity.prefs.getInt("COUNTRY_ID")));
            ApiCaller.callWithSpinner(activity, "API_PRODUCT", map, activity.binding.progress, false, activity);
        } else {
            // No request is made on this path, so the swipe spinner must be stopped here or it
            // keeps turning.
            activity.binding.swipeLayout.setRefreshing(false);
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
