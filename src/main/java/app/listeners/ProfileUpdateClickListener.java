/*
 * Update-profile button handler. When online, it reads six profile fields into a parameter map,
 * adds the pending image value, and sends the map with a progress spinner; offline, it shows a
 * snackbar. No field is validated, so empty strings are sent as they are.
 */
package app.listeners;

import android.view.View;

import com.api.brando.R;
import com.api.brando.activity.ProfileActivity;
import com.google.android.material.snackbar.Snackbar;

import api.client.ApiCaller;

import app.sticker.ImageUtils;

import java.util.HashMap;

public final class ProfileUpdateClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileUpdateClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        if (ImageUtils.isNetworkAvailable(activity)) {
            String email = activity.binding.editEmail.getText().toString();
            String mobile = activity.binding.editMobile.getText().toString();
            String name = activity.binding.editCompanyName.getText().toString();
            String website = activity.binding.editWebsite.getText().toString();
            String address1 = activity.binding.editAddress1.getText().toString();
            String address2 = activity.binding.editAddress2.getText().toString();
            HashMap<String, String> hashMap = new HashMap<>();
            // The company-name field fills both "name" and "company", so those two keys always
            // carry the same text.
            hashMap.put("name", name);
            hashMap.put("email", email);
            hashMap.put("mobile", mobile);
            hashMap.put("company", name);
            hashMap.put("website", website);
            hashMap.put("add1", address1);
            hashMap.put("add2", address2);
            // pendingText is read at click time and sent under "image" as it stands.
            hashMap.put("image", activity.pendingText);
            ApiCaller.callWithSpinner(activity, "API_UPDATE_PROFILE", hashMap, activity.binding.progress, true, activity);
            return;
        }
        Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
    }
}
