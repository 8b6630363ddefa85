/*
 * Button handler of the permission dialog that closes it and asks again for the activity's
 * permissions.
 */
package app.listeners;

import android.content.DialogInterface;

import com.api.brando.activity.MainActivity;

/**
 * Asks for the denied permissions again.
 */
public final class LogoutPermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LogoutPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 2296 is the request code that comes back to the activity's permission result callback
        // with the outcome.
        activity.requestPermissions(activity.permissions, 2296);
    }
}
