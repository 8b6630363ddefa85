package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes the dialog it was built with; used as the cancel action.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
