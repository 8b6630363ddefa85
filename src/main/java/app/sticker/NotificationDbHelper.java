/*
 * SQLite helper for a database named BRANDO at schema version 1. It holds one table of
 * notifications, each row with an auto-incremented id, a title, a description and a status that
 * starts at 0.
 */
package app.sticker;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotificationDbHelper extends SQLiteOpenHelper {

    public NotificationDbHelper(Context context) {
        super(context, "BRANDO", null, 1);
    }

    public void insertNotification(String title, String description) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The insert runs in a transaction. On an exception the error is printed and the
        // transaction ends without being marked successful, so nothing is kept; the database is
        // closed in every case.
        db.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("NOTI_TITLE", title);
            contentValues.put("NOTI_DESCRIPTION", description);
            db.insert("TABLE_NOTIFICATION", null, contentValues);
            db.setTransactionSuccessful();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TABLE_NOTIFICATION(NOTIFICATION_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, NOTI_TITLE VARCHAR, NOTI_DESCRIPTION VARCHAR, NOTI_STATUS INTEGER DEFAULT 0)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table with all its rows and creates it again, empty, with the same
        // columns.
        db.execSQL("DROP TABLE IF EXISTS TABLE_NOTIFICATION");
        db.execSQL("CREATE TABLE TABLE_NOTIFICATION(NOTIFICATION_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, NOTI_TITLE VARCHAR, NOTI_DESCRIPTION VARCHAR, NOTI_STATUS INTEGER DEFAULT 0)");
    }
}
