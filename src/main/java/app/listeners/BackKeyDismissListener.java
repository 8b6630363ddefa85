package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Key code 4 is the back key. It dismisses the dialog, but the event is not reported as
        // consumed.
        if (keyCode == 4) {
            dialogInterface.dismiss();
            return false;
        }
        return false;
    }
}
