/*
 * Deletes one notification after the user confirms. The row is removed from TABLE_NOTIFICATION by
 * its id inside a transaction. Only if that succeeds is the item removed from the adapter's list,
 * the list refreshed, and the adapter's count view set to the table's new row count. The dialog is
 * dismissed in every case.
 */
package ui.dashboard;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;

    public final Dialog dialog;

    public DeleteConfirmListener(NotificationAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SQLiteOpenHelper helper = adapter.database;
        // The id is read through the position captured when the row was bound.
        int notificationId = adapter.notifications.get(position).getNotificationId();
        boolean deleted = false;
        SQLiteDatabase database = helper.getWritableDatabase();
        database.beginTransaction();
        try {
            // The row is matched by NOTIFICATION_ID, with the id bound as a string argument.
            database.delete("TABLE_NOTIFICATION",
                    "NOTIFICATION_ID =?",
                    new String[]{String.valueOf(notificationId)});
            // If delete throws, this line is skipped. endTransaction then rolls back, and deleted
            // stays false, so the list and the count stay unchanged.
            database.setTransactionSuccessful();
            deleted = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            // The writable database is closed in finally, whether or not the delete succeeded.
            database.close();
        }
        if (deleted) {
            // The item is removed by object, not by index: the first element equal to the one at
            // that position goes.
            adapter.notifications.remove(adapter.notifications.get(position));
            adapter.notifyDataSetChanged();
            SQLiteDatabase readableDatabase = adapter.database.getReadableDatabase();
            // The count shown comes from the table itself, not from the list's size.
            long notificationCount = DatabaseUtils.queryNumEntries(readableDatabase, "TABLE_NOTIFICATION");
            readableDatabase.close();
            adapter.countView.setText(String.valueOf((int) notificationCount));
        }
        dialog.dismiss();
    }


}
