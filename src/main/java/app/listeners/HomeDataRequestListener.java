/*
 * Retry handler that, when online, resends the home data and subscription requests with the map
 * given at construction.
 */
package app.listeners;

import android.view.View;

import api.client.ApiCaller;

import com.api.brando.activity.MainActivity;

import java.util.HashMap;

import app.sticker.ImageUtils;

/**
 * The Retry of the offline snackbar: sends the two requests the home screen starts with.
 */
public final class HomeDataRequestListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * params is held by reference, so any change made to the map after construction is what a
     * retry sends.
     */
    public final HashMap<String, String> params;

    public HomeDataRequestListener(MainActivity activity, HashMap<String, String> params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        if (ImageUtils.isNetworkAvailable(activity)) {
            ApiCaller.callWithSpinner(activity, "API_HOME_DATA", params, activity.binding.progress, true, activity);
            // Both requests go out together on the same progress view, and their replies may
            // arrive in either order.
            ApiCaller.callWithSpinner(activity, "API_SUBSCRIPTION_DATA", new HashMap<>(), activity.binding.progress, true, activity);
        }
    }
}
