/*
 * Button handler of the permission dialog that dismisses the dialog and then finishes
 * MainActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.api.brando.activity.MainActivity;

/**
 * The user keeps the permissions denied: the app closes.
 */
public final class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish, so it does not stay attached to a window that is
        // closing.
        dialog.dismiss();
        activity.finish();
    }
}
