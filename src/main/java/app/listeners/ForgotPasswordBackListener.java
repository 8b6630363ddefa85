package app.listeners;

import android.view.View;

import com.api.brando.activity.ForgotPasswordActivity;

public final class ForgotPasswordBackListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordBackListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The back button finishes the screen; its onPause plays the closing slide.
        this.activity.finish();
    }
}
