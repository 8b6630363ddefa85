/*
 * Loads one page of server-managed text and shows it as HTML. onCreate reads the FLAG extra and
 * maps it to a page name. It then either requests API_CMS_DATA with a spinner or, when offline,
 * shows an indefinite Snackbar whose Retry action gets the same request map. The result arrives in
 * onResponse, which fills the title view or reports that no data exists. Back presses go through
 * showAdOnBack before the default handling.
 */
package com.api.brando.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import api.client.ApiResponseListener;
import api.client.ApiCaller;

import app.binding.LoadingHeaderBinding;
import app.listeners.CmsActivityClickListener;
import app.listeners.CmsDataClickListener;
import app.sticker.ImageUtils;

import com.api.brando.R;
import com.api.brando.model.CMSData;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import actions.BackPressAction;

import plugin.adsdk.service.AdLauncherActivity;

public class CMSActivity extends AdLauncherActivity implements ApiResponseListener {

    public LoadingHeaderBinding binding;

    /**
     * Page selector read from the FLAG extra; it stays 0 when the extra is absent, which picks the
     * support page.
     */
    public int flag;

    /**
     * Static bridge to the private superOnBackPressed, so code outside this class can run the
     * default back handling that onBackPressed replaces with showAdOnBack.
     */
    public static void callSuperOnBackPressed(CMSActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cms);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("FLAG")) {
                flag = bundle.getInt("FLAG");
            }
        }

        binding.header.btnMenu.setVisibility(View.GONE);

        binding.header.btnBack.setOnClickListener(new CmsActivityClickListener(this));

        final HashMap<String, String> hashMap = new HashMap<>();
        // Worked mapping: FLAG 1 gives "terms", FLAG 2 gives "privacy", and any other value,
        // including the default 0, gives "support".
        hashMap.put("name", flag == 1 ? "terms" : (flag == 2 ? "privacy" : "support"));

        if (ImageUtils.isNetworkAvailable(this)) {
            ApiCaller.callWithSpinner(this, "API_CMS_DATA", hashMap, binding.progress, true, this);

        } else {
            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            // Retry receives the same map, so a retried request asks for the same page.
            snackbar.setAction("Retry", new CmsDataClickListener(this, hashMap));
            snackbar.setActionTextColor(getResources().getColor(R.color.color_active));
            snackbar.show();
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The cast assumes the API_CMS_DATA call delivers a CMSData; any other type throws
        // ClassCastException here.
        CMSData cmsData = (CMSData) response;

        if (cmsData.getSuccess() == 1) {
            binding.title.setText(Html.fromHtml(cmsData.getDetails().getDetails()));

        } else {
            Snackbar
                    .make(binding.getRoot(), "Data not available.", Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        // Pausing also finishes the activity, so leaving the screen closes it instead of keeping
        // it on the back stack.
        finish();
    }

    @Override
    public final void onBackPressed() {
        showAdOnBack(new BackPressAction(this));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
