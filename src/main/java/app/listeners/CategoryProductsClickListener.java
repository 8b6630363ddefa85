/*
 * Retry handler that re-requests the current sub-category's products when the device is online.
 */
package app.listeners;

import android.view.View;

import api.client.ApiCaller;

import com.api.brando.activity.CategoryDetailActivity;

import java.util.HashMap;

import app.sticker.ImageUtils;

/**
 * The Retry of the offline snackbar: loads the sub-category's cards again.
 */
public final class CategoryProductsClickListener implements View.OnClickListener {
    public final CategoryDetailActivity activity;

    public CategoryProductsClickListener(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // While still offline the tap does nothing, and no new message is shown.
        if (ImageUtils.isNetworkAvailable(activity)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("subcat_id", String.valueOf(activity.subCategoryId));
            // Both ids go as decimal strings, so a stored COUNTRY_ID of 5 is sent as "5".
            map.put("country_id", String.valueOf(activity.prefs.getInt("COUNTRY_ID")));
            ApiCaller.callWithSpinner(activity, "API_PRODUCT", map, activity.binding.progress, true, activity);
        }
    }
}
