/*
 * Shows the notifications saved in a local SQLite table, newest first, with their count in the
 * header and a delete-all button. onCreate reads every row once into the adapter's list. onResume
 * counts the table again to refresh the header number. Back runs through the ad flow, which calls
 * back into callSuperOnBackPressed. Leaving the screen in onPause finishes it, so each visit
 * rebuilds the list.
 */
package com.api.brando.activity;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.api.brando.R;
import com.api.brando.model.Notification;

import java.util.ArrayList;

import prefs.AppPreferences;

import plugin.adsdk.service.AdLauncherActivity;
import plugin.adsdk.service.AdHelper;

import app.listeners.MultiCallback;
import app.listeners.NotificationMenuClickListener;

import ui.dashboard.NotificationAdapter;

import app.binding.BaseListWithHeaderBinding;

import app.sticker.NotificationDbHelper;

public class NotificationActivity extends AdLauncherActivity {
    /**
     * The adapter's last argument for subscribers.
     */
    public static final int DEFAULT_VALUE = 0;
    public BaseListWithHeaderBinding binding;
    /**
     * Replaced in onCreate by the list read from the database; the adapter receives that list.
     */
    public ArrayList<Notification> notifications = new ArrayList<>();
    public NotificationDbHelper dbHelper;

    // Lets the back-press listener reach the default back behaviour
    public static void callSuperOnBackPressed(NotificationActivity activity) {
        activity.invokeSuperOnBackPressed();
    }

    private void invokeSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Back first goes through the ad flow. The default back behaviour runs only when
        // MultiCallback calls back in.
        showAdOnBack(new MultiCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        dbHelper = new NotificationDbHelper(this);
        // One listener serves both the back and the delete-all buttons.
        NotificationMenuClickListener menuClickListener = new NotificationMenuClickListener(this);
        binding.header.btnBack.setOnClickListener(menuClickListener);
        // The header's menu button is reused as the delete-all control.
        binding.header.btnMenu.setImageResource(R.drawable.ic_delete_all);
        binding.header.btnMenu.setOnClickListener(menuClickListener);
        // A writable database and a transaction are used for this read. The finally block ends the
        // transaction and closes the database even when reading fails.
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        // A local list that hides the field; it is assigned to the field only after the database
        // is closed.
        ArrayList<Notification> notifications = new ArrayList<>();
        // DESC puts the highest ID first. Try-with-resources closes the cursor before the catch
        // and finally blocks run.
        try (Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM TABLE_NOTIFICATION ORDER BY NOTIFICATION_ID DESC", null)) {
            // An empty table makes moveToFirst return false, leaving the list empty.
            if (cursor.moveToFirst()) {
                do {
                    Notification notification = new Notification();
                    notification.setNotificationId(cursor.getInt(cursor.getColumnIndex("NOTIFICATION_ID")));
                    notification.setTitle(cursor.getString(cursor.getColumnIndex("NOTI_TITLE")));
                    notification.setDescription(cursor.getString(cursor.getColumnIndex("NOTI_DESCRIPTION")));
                    notifications.add(notification);
                } while (cursor.moveToNext());
            }
            // Reached only after every row has been read. If an exception occurs, the rows read so
            // far stay in the list.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
        this.notifications = notifications;
        // The header shows the number of rows loaded; 4 rows show "4".
        if (this.notifications.size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.txtNoData.setVisibility(View.GONE);
            binding.header.txtCount.setVisibility(View.VISIBLE);
            binding.header.txtCount.setText(String.valueOf(this.notifications.size()));
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.header.txtCount.setVisibility(View.GONE);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycler.setHasFixedSize(true);
        NotificationAdapter notificationAdapter;
        boolean isNotSubscribed = new AppPreferences(NotificationActivity.this).getString("IS_USER_SUBSCRIBE").equals("0");
        // Non-subscribers pass AdHelper.config.listNativeCount and subscribers pass 0. The adapter
        // also gets the header count view.
        notificationAdapter = isNotSubscribed ? new NotificationAdapter(this, this.notifications, binding.header.txtCount, AdHelper.config.listNativeCount) : new NotificationAdapter(this, this.notifications, binding.header.txtCount, DEFAULT_VALUE);
        binding.recycler.setAdapter(notificationAdapter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        // Finishing on pause means returning to this screen always runs onCreate again and reloads
        // the rows.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (dbHelper != null) {
            SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
            // Counts the rows directly instead of using the list size, and narrows the long result
            // to int.
            int count = (int) DatabaseUtils.queryNumEntries(sqLiteDatabase, "TABLE_NOTIFICATION");
            sqLiteDatabase.close();
            if (count > 0) {
                binding.header.txtCount.setVisibility(View.VISIBLE);
                binding.header.txtCount.setText(String.valueOf(count));
            } else {
                binding.header.txtCount.setVisibility(View.GONE);
            }
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
