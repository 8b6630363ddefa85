/*
 * Routes taps on the category detail screen by view id: the back button finishes the activity, and
 * the menu button opens the settings screen through the activity's launchWithAd, but only while
 * the network is available.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.CategoryDetailActivity;
import com.api.brando.activity.SettingActivity;
import com.google.android.material.snackbar.Snackbar;

import listener.BaseClickListener;
import app.sticker.ImageUtils;

public final class CategoryDetailClickListener extends BaseClickListener {
    public final CategoryDetailActivity activity;

    public CategoryDetailClickListener(CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        // Any view id other than the two buttons falls through both branches and does nothing.
        int id = view.getId();
        if (id == R.id.btn_back) {
            activity.finish();
        } else if (id == R.id.btn_menu) {
            if (ImageUtils.isNetworkAvailable(activity)) {
                activity.launchWithAd(new Intent(activity, SettingActivity.class));
            } else {
                Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
