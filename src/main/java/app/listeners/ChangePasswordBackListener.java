package app.listeners;

import android.view.View;

import com.api.brando.activity.ChangePasswordActivity;

public final class ChangePasswordBackListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordBackListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The back button finishes the screen; its onPause plays the closing slide.
        this.activity.finish();
    }
}
