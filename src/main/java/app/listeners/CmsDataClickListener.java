/*
 * On a tap, requests CMS data through ApiCaller with the parameter map given at construction, the
 * activity's progress view and the activity as handler.
 */
package app.listeners;

import android.view.View;

import api.client.ApiCaller;

import com.api.brando.activity.CMSActivity;

import java.util.HashMap;

import app.sticker.ImageUtils;

public final class CmsDataClickListener implements View.OnClickListener {
    public final CMSActivity activity;
    public final HashMap params;

    public CmsDataClickListener(CMSActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        // Offline taps do nothing at all: no request and no message.
        if (ImageUtils.isNetworkAvailable(activity)) {
            ApiCaller.callWithSpinner(activity, "API_CMS_DATA", params, activity.binding.progress, true, activity);
        }
    }
}
