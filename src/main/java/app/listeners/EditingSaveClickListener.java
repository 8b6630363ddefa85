/*
 * Save-button handler for the editor. It dismisses the confirmation dialog, then has the activity
 * show an interstitial with a callback that closes the editor when it completes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.api.brando.activity.EditingActivity;

public final class EditingSaveClickListener implements View.OnClickListener {
    public final EditingActivity activity;
    public final Dialog dialog;

    public EditingSaveClickListener(EditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.showInterstitialThen(new ProfileUpdateCallback(this));
    }
}
