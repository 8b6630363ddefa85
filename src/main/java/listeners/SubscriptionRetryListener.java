/*
 * Repeats the subscription data request from the offline snackbar's Retry, but only when
 * ImageUtils reports a network; a tap while still offline does nothing.
 */
package listeners;

import android.view.View;

import api.client.ApiCaller;

import com.api.brando.activity.SubscriptionActivity;

import java.util.HashMap;

import app.sticker.ImageUtils;

/**
 * The Retry of the offline snackbar: loads the plans and the user's subscription again.
 */
public final class SubscriptionRetryListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public SubscriptionRetryListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ImageUtils.isNetworkAvailable(activity)) {
            // The activity itself receives the response, and the request sends an empty parameter
            // map.
            ApiCaller.callWithSpinner(activity, "API_SUBSCRIPTION_DATA", new HashMap<>(), activity.binding.progressView, true, activity);
        }
    }
}
