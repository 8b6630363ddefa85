/*
 * Validates the change-password form and, when online and every field is valid, posts the old and
 * new passwords through ApiCaller with the screen's progress view. The checks run in this order: a
 * tap throttle, then connectivity, then the fields in turn. The first failure stops the rest.
 */
package app.listeners;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.api.brando.R;
import com.api.brando.activity.ChangePasswordActivity;
import com.google.android.material.snackbar.Snackbar;

import api.client.ApiCaller;

import app.sticker.ImageUtils;

import java.util.HashMap;

public final class ChangePasswordSubmitListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordSubmitListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignore repeated taps within 1.5 seconds.
        if (SystemClock.elapsedRealtime() - ChangePasswordActivity.lastClickTime < 1500) {
            return;
        }
        // The time is kept in a static field of the activity, so the window spans every instance.
        // It is also set before the network and field checks, so even a rejected tap starts a new
        // 1.5-second window.
        ChangePasswordActivity.lastClickTime = SystemClock.elapsedRealtime();
        ChangePasswordActivity activity = this.activity;
        if (!ImageUtils.isNetworkAvailable(activity)) {
            Snackbar.make(activity.binding.getRoot(), activity.getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            return;
        }
        String oldPassword = activity.binding.editOldPassword.getText().toString();
        String newPassword = activity.binding.editNewPassword.getText().toString();
        // Checks run in order; each failure marks and focuses the field and sends nothing.
        if (TextUtils.isEmpty(oldPassword)) {
            error(activity.binding.editOldPassword, "please enter old password.");
        } else if (TextUtils.isEmpty(newPassword)) {
            error(activity.binding.editNewPassword, "please enter new password.");
        } else if (newPassword.length() < 6) {
            error(activity.binding.editNewPassword, "Password must be at least 6 characters.");
        } else if (!newPassword.equals(activity.binding.editConfirmPassword.getText().toString())) {
            error(activity.binding.editConfirmPassword, "Password and confirm password do not match.");
        } else {
            // The keys match the form fields of changePassword in ApiService.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("old_password", oldPassword);
            hashMap.put("new_password", newPassword);
            ApiCaller.callWithSpinner(activity, "API_CHANGE_PASS", hashMap, activity.binding.progress, true, activity);
        }
    }

    /**
     * setError marks the field and requestFocus moves the cursor to it, so the user lands on the
     * first field that failed.
     */
    private static void error(EditText field, String message) {
        field.setError(message);
        field.requestFocus();
    }
}
