/*
 * Runs the home screen: it fills a category list, loads the watermark, the country menu, the
 * subscription state and fonts, and asks for storage and camera permissions. onCreate starts three
 * network requests, and every reply comes back through onResponse, which picks a branch by the
 * reply's runtime type. The branches share prefs, which holds the subscription flag, the
 * watermark, the plan ID and the visit count, and dashboardItems, the list the adapter reads.
 * Extras naming a category open the detail screen through launchWithAd. The permission answers
 * return to onRequestPermissionsResult under the same request code.
 */
package com.api.brando.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.api.brando.R;
import com.api.brando.model.DashBoardData;
import com.api.brando.model.Fonts;
import com.api.brando.model.Subscription;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import plugin.adsdk.service.AdLauncherActivity;

import app.listeners.CountryMenuListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.ExitAppClickListener;
import app.listeners.HomeDataRequestListener;
import app.listeners.LogoutPermissionListener;
import app.listeners.MainClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.RefreshHomeListener;

import ui.dashboard.CategoryListAdapter;

import api.client.ApiCaller;
import api.client.ApiResponseListener;

import app.binding.BaseRefreshListBinding;
import app.binding.TwoTextBinding;

import app.sticker.FontDownloadTask;
import app.sticker.ImageUtils;

import prefs.AppPreferences;

import fragments.ThankYouBottomSheetFrag;

public class MainActivity extends AdLauncherActivity implements ApiResponseListener {
    /**
     * Passed as the adapter's last argument for subscribers; the font loop also starts from it.
     */
    public static final int DEFAULT_VALUE = 0;
    public BaseRefreshListBinding binding;
    /**
     * Requested together at the end of onCreate. The results handler reads the names it is handed,
     * not this array.
     */
    public final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * The same list object the adapter was built with. onResponse refills it in place, so the
     * adapter keeps seeing current data without being rebuilt.
     */
    public final ArrayList dashboardItems = new ArrayList<>();
    public CategoryListAdapter categoryAdapter;
    public AppPreferences prefs;
    /**
     * Stays null until a successful home reply carries a country list.
     */
    public PopupMenu countryMenu;
    /**
     * Lets onResume play the entry animation once for each activity instance.
     */
    public boolean isFirstResume = true;
    /**
     * Set by onRequestPermissionsResult for the last rationale dialog it builds.
     */
    public AlertDialog permissionDialog;
    /**
     * Filled from a successful fonts reply, one file entry per font, and handed to the download
     * task.
     */
    public String[] fontFiles;

    @Override
    public final void onBackPressed() {
        // Back does not call the default behaviour here; it only shows the bottom sheet.
        new ThankYouBottomSheetFrag().show(getSupportFragmentManager(), "ThankYouBottomSheetFrag");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        prefs = new AppPreferences(MainActivity.this);
        Bundle pushBundle = getIntent().getExtras();
        if (pushBundle != null) {
            // All four keys must be present. If any is missing, nothing is forwarded and the home
            // screen loads as usual.
            if (pushBundle.containsKey("CATEGORY_ID") &&
                    pushBundle.containsKey("CATEGORY") &&
                    pushBundle.containsKey("SUB_CATEGORY_ID") &&
                    pushBundle.containsKey("SUB_CATEGORY")) {
                Intent goSubCategory = new Intent(MainActivity.this, CategoryDetailActivity.class)
                        .putExtra("CATEGORY", pushBundle.getString("CATEGORY"))
                        .putExtra("CATEGORY_ID", pushBundle.getInt("CATEGORY_ID"))
                        .putExtra("SUB_CATEGORY", pushBundle.getString("SUB_CATEGORY"))
                        .putExtra("SUB_CATEGORY_ID", pushBundle.getInt("SUB_CATEGORY_ID"));
                // onCreate does not return here, so the home screen below keeps building and still
                // sends its requests.
                launchWithAd(goSubCategory);
            }
        }
        // One listener instance is shared by the remove-ads text and the menu button.
        MainClickListener menuItemClickListener = new MainClickListener(this);
        binding.txtRemoveAds.setOnClickListener(menuItemClickListener);
        binding.btnMenu.setOnClickListener(menuItemClickListener);
        binding.btnGlobal.setOnClickListener(new MainMenuClickListener(MainActivity.this));
        binding.swipeLayout.setOnRefreshListener(new RefreshHomeListener(MainActivity.this));
        // Reads the flag saved by a subscription reply from an earlier start. The reply sent below
        // updates the preference and the remove-ads text, but not this adapter.
        boolean isNotSubscribed = new AppPreferences(MainActivity.this).getString("IS_USER_SUBSCRIBE").equals("0");
        // Non-subscribers pass 3 as the last argument and subscribers pass DEFAULT_VALUE (0).
        categoryAdapter = isNotSubscribed ? new CategoryListAdapter(MainActivity.this, dashboardItems, binding.getRoot(), binding.progress, 3) : new CategoryListAdapter(MainActivity.this, dashboardItems, binding.getRoot(), binding.progress, DEFAULT_VALUE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(categoryAdapter);
        final HashMap<String, String> homeRequest = new HashMap<>();
        // The stored country ID is sent as text; a stored 4 becomes "4".
        homeRequest.put("country_id", String.valueOf(prefs.getInt("COUNTRY_ID")));
        if (ImageUtils.isNetworkAvailable(MainActivity.this)) {
            // The requests share the progress view and this listener. Their replies can arrive in
            // any order.
            ApiCaller.callWithSpinner(MainActivity.this, "API_HOME_DATA", homeRequest, binding.progress, true, MainActivity.this);
            ApiCaller.callWithSpinner(MainActivity.this, "API_SUBSCRIPTION_DATA", new HashMap<>(), binding.progress, true, MainActivity.this);
            ApiCaller.callWithSpinner(MainActivity.this, "API_FONTS", new HashMap<>(), binding.progress, true, MainActivity.this);
        } else {
            // The bar stays until it is dismissed or Retry is tapped.
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            // Only the home request map is handed to Retry; the subscription and font requests are
            // not attached to it.
            snackbar.setAction("Retry", new HomeDataRequestListener(MainActivity.this, homeRequest));
            snackbar.setActionTextColor(getResources().getColor(R.color.color_active));
            snackbar.show();
        }
        // The count is read before it is increased, so the rating dialog appears on the sixth start
        int visiteCount = prefs.getInt("VISITE_COUNT");
        prefs.putInt("VISITE_COUNT", (visiteCount + 1));
        // Equality, not a range check, so the dialog shows on exactly one start and never on later
        // ones.
        if (visiteCount == 5) {
            Dialog dialog = new Dialog(MainActivity.this);
            TwoTextBinding rateAppbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_rate_app, null, false);
            dialog.setContentView(rateAppbinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View.OnClickListener dismiss = new DialogDismissClickListener(dialog);
            rateAppbinding.txtNoThanks.setOnClickListener(dismiss);
            View.OnClickListener onClickListener = new RateAppClickListener(MainActivity.this, dialog);
            rateAppbinding.txtRateNow.setOnClickListener(onClickListener);
            // Back and outside taps do not close this dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        // Request code 2296 is the one onRequestPermissionsResult matches in its switch.
        requestPermissions(permissions, 2296);
    }

    @Override
    public final void onResponse(Object response) {
        if (response instanceof DashBoardData) {
            DashBoardData dashboardData = (DashBoardData) response;
            if (dashboardData.getSuccess() == 1) {
                // getWatermark returns a boxed value, so the null check runs first to keep the ==
                // 1 comparison from unboxing null.
                if (dashboardData.getWatermark() != null && dashboardData.getWatermark() == 1) {
                    prefs.putBoolean("IS_WATER_MARK", true);
                    prefs.putString("WATER_MARK_IMAGE_URL", dashboardData.getWatermarkImage());
                    // The URL is saved before the download starts, so the preference holds it even
                    // if the image never arrives.
                    new WatermarkLoadTask().execute(dashboardData.getWatermarkImage());
                } else {
                    prefs.putBoolean("IS_WATER_MARK", false);
                }
                if (dashboardData.getCountry() != null) {
                    List<DashBoardData.Country> countries = dashboardData.getCountry();
                    // A new menu replaces the old one on each successful reply. Items are added in
                    // list order, and the listener receives the same list.
                    this.countryMenu = new PopupMenu(binding.btnGlobal.getContext(), binding.btnGlobal);
                    for (int i = 0; i < countries.size(); i++) {
                        MenuItem item = this.countryMenu.getMenu().add(countries.get(i).getName());
                        item.setActionView(R.layout.item_filter);
                    }
                    this.countryMenu.setOnMenuItemClickListener(new CountryMenuListener(MainActivity.this, countries));
                }
                // Clearing and refilling, instead of assigning a new list, keeps the adapter's
                // reference valid.
                dashboardItems.clear();
                dashboardItems.addAll(dashboardData.getResult());

                // Both result branches, and the failure branch below, stop the pull-to-refresh
                // spinner.
                binding.swipeLayout.setRefreshing(false);
                if (dashboardItems.size() > 0) {
                    categoryAdapter.notifyDataSetChanged();
                    binding.txtNoData.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);
                } else {
                    binding.txtNoData.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }
            } else {
                // On a failed reply, dashboardItems keeps whatever it held before; only the views
                // change.
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
                binding.swipeLayout.setRefreshing(false);
            }
        } else if (response instanceof Fonts) {
            Fonts fontData = (Fonts) response;
            if (fontData.getSuccess() == 1) {
                // The progress view stays visible while the fonts download.
                binding.progress.setVisibility(View.VISIBLE);
                // The array is sized to the result count. With 3 fonts, slots 0 to 2 receive each
                // font's file in order.
                fontFiles = new String[fontData.getResult().size()];
                for (int i = DEFAULT_VALUE; i < fontData.getResult().size(); i++) {
                    fontFiles[i] = (fontData.getResult().get(i).getFile());
                }
                FontDownloadTask fontTask = new FontDownloadTask(MainActivity.this, new FontsCallback(MainActivity.this));
                fontTask.execute(fontFiles);
            }
        } else {
            Subscription subscription = (Subscription) response;
            if (subscription.getSuccess() == 1) {
                // An empty plan string means no plan. Any other value must parse as an integer:
                // "2" stores plan ID 2, while non-numeric text would throw NumberFormatException.
                // A failed reply leaves the flag and the text unchanged.
                if (subscription.getUserPlan().equals("")) {
                    prefs.putString("IS_USER_SUBSCRIBE", "0");
                    binding.txtRemoveAds.setVisibility(View.VISIBLE);
                } else {
                    prefs.putString("IS_USER_SUBSCRIBE", "1");
                    prefs.putInt("USER_PLAN_ID", Integer.parseInt(subscription.getUserPlan()));
                    binding.txtRemoveAds.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2296:
                for (int permissionIndex = 0; permissionIndex < grantResults.length; permissionIndex++) {
                    // This is the method parameter, which hides the field of the same name.
                    String permission = permissions[permissionIndex];
                    if (grantResults[permissionIndex] == PackageManager.PERMISSION_DENIED && shouldShowRequestPermissionRationale(permission)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this).setTitle("Permission Denied")
                                .setMessage("Without those permission the app is unable to work. Are you sure you want to deny this permission?");
                        builder.setNegativeButton("I'M SURE", new ExitAppClickListener(MainActivity.this))
                                .setPositiveButton("RE-TRY", new LogoutPermissionListener(MainActivity.this));
                        permissionDialog = builder.create();
                        permissionDialog.show();
                    }
                }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isFirstResume) {
            // The slide-up transition plays only on the first resume; later resumes leave the
            // transition unchanged.
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            isFirstResume = false;
        }
    }

    // The font download's owner: the screen whose progress view it hides when done
    public static final class FontsCallback {
        public final MainActivity activity;

        public FontsCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    // Downloads the watermark image and keeps it in the preferences as a Base64 PNG
    public final class WatermarkLoadTask extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String... params) {
            // Only the first argument is used.
            String watermarkUrl = params[0];
            Bitmap watermarkImage = ImageUtils.loadBitmapFromUrl(MainActivity.this, watermarkUrl);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // If the loader returned null, this line throws, the catch absorbs it, and the
                // stream stays empty. For PNG the quality value of 100 is ignored, because the
                // format is lossless.
                watermarkImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty stream encodes to an empty string, which onPostExecute treats as a failed
            // load. DEFAULT mode breaks the text into lines, so the stored string contains
            // newlines.
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        }

        @Override
        public final void onPostExecute(String image) {
            // A watermark that did not load keeps the one saved before
            if (image.isEmpty()) {
                return;
            }
            // The flag is set together with the string, so a true flag means an image string has
            // been stored.
            prefs.putBoolean("IS_WATER_MARK_IMAGE_SAVE", true);
            prefs.putString("WATER_MARK_IMAGE_STRING", image);
        }
    }
}
