/*
 * Hands messages to MyFirebaseMessagingService the way the system would and checks three results:
 * rows in TABLE_NOTIFICATION, the notification posted to NotificationManager, and the
 * NotificationActivity inbox. push builds a receive intent from key and value pairs and starts the
 * service with it. stored counts the table's rows through a new NotificationDbHelper. list and row
 * read the inbox's RecyclerView once it has been opened with app.launch. The counts assume the
 * table is empty when each test starts.
 */
package com.api.brando.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.api.brando.R;
import com.api.brando.utils.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sticker.NotificationDbHelper;
import prefs.AppPreferences;
import run.AppStart;

/** Pushes handed to the app's messaging service as the system would, and the inbox that lists them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest {

    /**
     * Launches and steps through the inbox screen.
     */
    private final AppStart app = new AppStart();

    private static void push(String... keyValues) {
        // Every message carries the receive action and a from extra; the remaining extras come
        // from the arguments.
        Intent message = new Intent(FirebaseMessagingService.ACTION).putExtra("from", "brando");
        // Arguments are read in pairs as key then value, so an odd count throws at keyValues[i +
        // 1].
        for (int i = 0; i < keyValues.length; i += 2) message.putExtra(keyValues[i], keyValues[i + 1]);
        // startCommand delivers the intent to the created service as one start request.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static long stored() {
        // Counts the rows straight from the database rather than through the screen.
        return DatabaseUtils.queryNumEntries(new NotificationDbHelper(AppStart.context()).getReadableDatabase(), "TABLE_NOTIFICATION");
    }

    private RecyclerView list() {
        return (RecyclerView) app.view("recycler");
    }

    private String row(int position) {
        // position is a child index of the laid-out list, which matches the adapter position only
        // while the list is scrolled to the top.
        return ((TextView) list().getChildAt(position).findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void pushIsStoredAndShownAsANotificationThatOpensTheApp() {
        push("title", "Diwali offers", "body", "New Diwali cards are here", "cat_id", "1", "cat_name", "Festivals",
                "sub_cat_id", "11", "sub_cat_name", "Diwali");
        assertEquals(1, stored());
        NotificationManager manager = (NotificationManager) AppStart.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under id 111, so a later push under the same id replaces this
        // notification.
        Notification shown = shadowOf(manager).getNotification(111);
        assertEquals("Diwali offers", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New Diwali cards are here", shown.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the intent inside the PendingIntent; the sub_cat_id sent as the
        // string "11" arrives as the int extra 11.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(11, opens.getIntExtra("SUB_CATEGORY_ID", 0));

        // a second push replaces the notification, and tapping it opens the second push's category
        push("title", "Weekend sale", "body", "Offers all weekend", "cat_id", "2", "cat_name", "Business",
                "sub_cat_id", "21", "sub_cat_name", "Offers");
        shown = shadowOf(manager).getNotification(111);
        assertEquals("Weekend sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(21, shadowOf(shown.contentIntent).getSavedIntent().getIntExtra("SUB_CATEGORY_ID", 0));

        // a message whose category id is not a number is dropped whole
        push("title", "Broken", "body", "Bad id", "cat_id", "x1");
        // Still two rows: the push whose cat_id is "x1" stored nothing.
        assertEquals(2, stored());
    }

    @Test
    public void newTokenIsKept() {
        // A new-token intent with a token extra must end up in FCM_TOKEN.
        Intent token = new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "token-42");
        Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 1);
        assertEquals("token-42", new AppPreferences(AppStart.context()).getString("FCM_TOKEN"));
    }

    @Test
    public void inboxListsNewestFirstAndDeletesOneAfterConfirming() throws Exception {
        push("title", "First", "body", "one");
        push("title", "Second", "body", "two");
        app.launch("NotificationActivity", false);
        assertEquals(2, list().getAdapter().getItemCount());
        // "Second" was pushed last and is listed first.
        assertEquals("Second", row(0));
        assertEquals("2", ((TextView) app.view("txt_count")).getText().toString());

        // The row's delete button opens a confirmation dialog; Cancel leaves both rows in the
        // table.
        list().getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertEquals(AppStart.context().getString(R.string.msg_delete), ((TextView) app.view("txt_title")).getText().toString());
        app.step("click:btn_cancel");
        assertEquals(2, stored());

        list().getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Okay removes the row from both the table and the list, and the count drops from 2 to 1.
        app.step("click:btn_okay");
        assertEquals(1, stored());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("First", row(0));
        assertEquals("1", ((TextView) app.view("txt_count")).getText().toString());
    }

    @Test
    public void deleteAllEmptiesTheInboxAfterConfirming() throws Exception {
        push("title", "First", "body", "one");
        push("title", "Second", "body", "two");
        app.launch("NotificationActivity", false);
        // btn_menu asks to confirm deleting all, shown by the msg_delete_all title.
        app.step("click:btn_menu");
        assertEquals(AppStart.context().getString(R.string.msg_delete_all), ((TextView) app.view("txt_title")).getText().toString());
        app.step("click:btn_cancel");
        assertEquals(2, stored());

        app.step("click:btn_menu");
        app.step("click:btn_okay");
        assertEquals(0, stored());
        // With nothing left, the no-data text shows while the list and count are hidden.
        assertEquals(View.VISIBLE, app.view("txt_no_data").getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        assertEquals(View.GONE, app.view("txt_count").getVisibility());

        // Reopening over an empty table shows the same empty state from the start.
        app.launch("NotificationActivity", false);
        assertEquals(View.VISIBLE, app.view("txt_no_data").getVisibility());
        assertEquals(View.GONE, app.view("txt_count").getVisibility());
    }
}
