/*
 * Routes taps on the home header: when online, btn_menu opens settings and txt_remove_ads opens
 * subscriptions, both through launchWithAd.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.MainActivity;
import com.api.brando.activity.SettingActivity;
import com.api.brando.activity.SubscriptionActivity;
import com.google.android.material.snackbar.Snackbar;

import app.sticker.ImageUtils;

/**
 * The home header: the menu opens the settings, "remove ads" the subscription plans.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The network check comes first, so while offline neither button opens anything and only
        // the snackbar shows. A tap on any other view id does nothing.
        if (!ImageUtils.isNetworkAvailable(activity)) {
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.btn_menu) {
            activity.launchWithAd(new Intent(activity, SettingActivity.class));
        } else if (view.getId() == R.id.txt_remove_ads) {
            activity.launchWithAd(new Intent(activity, SubscriptionActivity.class));
        }
    }
}
