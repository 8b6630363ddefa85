/*
 * Any tap opens the forgot-password screen through the activity's launchWithAd; unlike the
 * Facebook and Google buttons, no network check is made.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.api.brando.activity.ForgotPasswordActivity;
import com.api.brando.activity.LoginActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchWithAd(new Intent(activity, ForgotPasswordActivity.class));
    }
}
