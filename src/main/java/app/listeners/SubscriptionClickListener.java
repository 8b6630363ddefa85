/*
 * Subscription button handler on the profile screen that re-requests user data with a spinner when
 * online.
 */
package app.listeners;

import android.view.View;

import com.api.brando.activity.ProfileActivity;

import api.client.ApiCaller;

import app.sticker.ImageUtils;

import java.util.HashMap;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public SubscriptionClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the refresh and update handlers, an offline tap does nothing here: no snackbar or
        // other message is shown.
        if (ImageUtils.isNetworkAvailable(this.activity)) {
            ApiCaller.callWithSpinner(activity, "API_USER_DATA", new HashMap(), activity.binding.progress, true, activity);
        }
    }
}
