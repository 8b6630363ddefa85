/*
 * Routes taps on the sign-up screen by view id. The back button leaves, the logo link opens the
 * shared camera-or-gallery picker tagged "register", and any other id runs the submit path. Submit
 * first needs a network. It then checks email, password, confirmation and the policy box in that
 * order, stops at the first failure, and only when every check passes sends the form to
 * ApiCaller.callAuth. Each id the listener reads must exist in RegisterActivity's layout, since
 * views are fetched and cast without null checks.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.api.brando.R;
import com.api.brando.activity.RegisterActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;

import api.client.ApiCaller;

import app.sticker.ImageUtils;

import prefs.AppPreferences;

import java.util.HashMap;

/**
 * The sign-up form: back, the logo picker and the submit, which checks the form
 * as the login screen does and registers the user with the same keys as a social sign-up (type 0:
 * email and password).
 */
public final class RegisterClickListener implements View.OnClickListener {
    /**
     * The screen whose views and binding this listener reads; it is also passed as the last
     * argument of callAuth.
     */
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            activity.onBackPressed();
        } else if (id == R.id.txt_upload_logo) {
            ImageUtils.checkPermissionsAndShowPicker(activity, "register", activity.binding.progressView);
        } else if (!ImageUtils.isNetworkAvailable(activity)) {
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        } else {
            // The password is read once and reused for the length check, the match check and the
            // request, while the email is read again each time it is needed.
            String password = text(R.id.edit_password);
            if (TextUtils.isEmpty(text(R.id.edit_email))) {
                error(R.id.edit_email, "please enter email.");
            } else if (TextUtils.isEmpty(password)) {
                error(R.id.edit_password, "please enter password.");
            } else if (password.length() < 6) {
                error(R.id.edit_password, "Password must be at least 6 characters.");
            } else if (!password.equals(text(R.id.edit_confirm_password))) {
                error(R.id.edit_confirm_password, "Password and confirm password do not match.");
            } else if (!((CheckBox) activity.findViewById(R.id.checkbox_policy)).isChecked()) {
                Snackbar.make(activity.binding.getRoot(), "Please accept the terms and privacy policy.", Snackbar.LENGTH_SHORT).show();
            } else {
                // Mobile, addresses, website and company are not checked and go as whatever text
                // they hold, possibly empty.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("name", text(R.id.edit_company_name));
                hashMap.put("email", text(R.id.edit_email));
                hashMap.put("mobile", text(R.id.edit_mobile));
                hashMap.put("password", password);
                hashMap.put("company", text(R.id.edit_company_name));
                hashMap.put("add1", text(R.id.edit_address1));
                hashMap.put("add2", text(R.id.edit_address2));
                hashMap.put("website", text(R.id.edit_website));
                hashMap.put("image", "");
                // The device's push token, as saved under FCM_TOKEN, goes with the request, as it
                // does with the logout request.
                hashMap.put("token", new AppPreferences(activity).getString("FCM_TOKEN"));
                hashMap.put("type", "0");
                ApiCaller.callAuth("API_REGISTER", hashMap, (SpinKitView) activity.findViewById(R.id.progress), activity);
            }
        }
    }

    /**
     * Returns the current text of the EditText with this id; the cast fails if the id belongs to
     * another kind of view.
     */
    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    // The field is marked and focused, as on the login screen
    private void error(int id, String message) {
        EditText field = activity.findViewById(id);
        field.setError(message);
        field.requestFocus();
    }
}
