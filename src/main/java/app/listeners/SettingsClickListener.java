/*
 * Dispatches taps on the settings screen by view id. Each row opens its screen through the
 * activity's launchWithAd rather than a plain startActivity. The three content rows share
 * CMSActivity and differ only in the FLAG extra. Sign-out builds a confirmation dialog in which
 * only the okay button contacts the server, sending API_LOGOUT through ApiCaller.callWithSpinner.
 * The cancel button and the back key only close the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.api.brando.R;
import com.api.brando.activity.CMSActivity;
import com.api.brando.activity.ChangePasswordActivity;
import com.api.brando.activity.NotificationActivity;
import com.api.brando.activity.ProfileActivity;
import com.api.brando.activity.SettingActivity;
import com.api.brando.activity.SubscriptionActivity;

import api.client.ApiCaller;

import app.binding.DialogTextBinding;

import java.util.HashMap;

/**
 * Serves the header back button and every row of the settings screen, by view id.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * The settings screen whose finishOnBack flag, prefs, binding and launchWithAd this listener
     * uses.
     */
    public final SettingActivity activity;

    public SettingsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The local copy shadows the field, and the anonymous okay handler below captures it.
        SettingActivity activity = this.activity;
        if (id == R.id.btn_back) {
            // Must be set before onPause so that onPause finishes the screen.
            activity.finishOnBack = true;
            // Back is routed through the activity's own onPause instead of onBackPressed or
            // finish.
            activity.onPause();
        } else if (id == R.id.lay_profile) {
            activity.launchWithAd(new Intent(activity, ProfileActivity.class).putExtra("FLAG", 0));
        } else if (id == R.id.lay_change_password) {
            activity.launchWithAd(new Intent(activity, ChangePasswordActivity.class));
        } else if (id == R.id.lay_account) {
            activity.launchWithAd(new Intent(activity, SubscriptionActivity.class));
        } else if (id == R.id.lay_notification) {
            activity.launchWithAd(new Intent(activity, NotificationActivity.class));
        } else if (id == R.id.lay_terms || id == R.id.lay_privacy || id == R.id.lay_support) {
            // CMSActivity reads FLAG 1 as terms, 2 as privacy and anything else as support.
            int flag = id == R.id.lay_terms ? 1 : (id == R.id.lay_privacy ? 2 : 3);
            activity.launchWithAd(new Intent(activity, CMSActivity.class).putExtra("FLAG", flag));
        } else if (id == R.id.btn_sign_out) {
            // The logout dialog layout: btnCancel cancels, btnOkay confirms.
            final Dialog dialog = new Dialog(activity);
            // Inflated with no parent and not attached; setContentView then gives it the dialog
            // window as its parent.
            DialogTextBinding bind = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_logout, null, false);
            dialog.setContentView(bind.getRoot());
            // Replaces the window's default background, so only what the layout itself draws is
            // visible around the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bind.txtTitle.setText(activity.getResources().getString(R.string.msg_logout));
            bind.btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the request starts, so only the activity's
                    // progress view is left to show the call.
                    dialog.dismiss();
                    // The server forgets this device's push token with the session.
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The same stored token that register and logout read under FCM_TOKEN.
                    hashMap.put("token", activity.prefs.getString("FCM_TOKEN"));
                    ApiCaller.callWithSpinner(activity, "API_LOGOUT", hashMap, activity.binding.progressView, true, activity);
                }
            });
            // Cancel only dismisses the dialog, and nothing is sent.
            bind.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
            // The back key is left to this listener, because setCancelable(false) below stops back
            // from cancelling the dialog on its own.
            dialog.setOnKeyListener(new BackKeyDismissListener());
            // Touches outside the dialog do not close it either, so only the two buttons and the
            // key listener act.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
