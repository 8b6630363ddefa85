/*
 * Handles the confirm button of the delete-all dialog. It empties the notification table in one
 * transaction, then updates the notification screen and closes the dialog. The activity supplies
 * both the database helper and the view binding it changes.
 */
package app.listeners;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.api.brando.activity.NotificationActivity;

public final class DeleteAllConfirmListener implements View.OnClickListener {
    public final NotificationActivity activity;
    public final Dialog dialog;

    public DeleteAllConfirmListener(NotificationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NotificationActivity activity = this.activity;
        boolean deleted;
        SQLiteDatabase writableDatabase = activity.dbHelper.getWritableDatabase();
        // The delete runs inside a transaction. If execSQL throws, setTransactionSuccessful is
        // never reached, so endTransaction rolls back and deleted stays false.
        writableDatabase.beginTransaction();
        try {
            writableDatabase.execSQL("delete from TABLE_NOTIFICATION");
            writableDatabase.setTransactionSuccessful();
            deleted = true;
        } catch (Exception e) {
            e.printStackTrace();
            deleted = false;
        } finally {
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
        // The list is swapped for the empty view, and the badge hidden, only after a committed
        // delete. The dialog closes in both cases.
        if (deleted) {
            activity.binding.recycler.setVisibility(View.GONE);
            activity.binding.txtNoData.setVisibility(View.VISIBLE);
            activity.binding.header.txtCount.setVisibility(View.GONE);
        }
        this.dialog.dismiss();
    }
}
