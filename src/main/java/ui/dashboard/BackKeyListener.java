package ui.dashboard;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is back. It closes the dialog even when the dialog is not cancelable.
        if (keyCode == 4) {
            dialog.dismiss();
        }
        return false;
    }
}
