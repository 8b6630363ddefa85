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
        // The back button just runs the activity's onPause, which finishes the screen.
        this.activity.onPause();
    }
}
