/*
 * Handles Firebase Cloud Messaging for the app. onMessageReceived reads title, body and optional
 * category and subcategory ids and names from a message's data map, and saves the title and body
 * through NotificationDbHelper. It then builds an Intent for MainActivity with the category values
 * as extras and hands it to showNotification, which posts a high-priority notification that opens
 * that Intent when tapped. onNewToken stores each new registration token in AppPreferences under
 * FCM_TOKEN.
 */
package com.api.brando.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import app.sticker.NotificationDbHelper;

import com.api.brando.R;
import com.api.brando.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

import prefs.AppPreferences;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * These fields live on the service instance. Each message starts them again from these defaults,
     * so a message without a given key does not keep the value left by an earlier message.
     */
    public String title = "BRANDO";
    public String body = "BRANDO";
    public int categoryId,subCategoryId;
    public String categoryName,subCategoryName;
    public Bitmap largeIcon;

    public NotificationDbHelper notificationHelper;


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.bundle.getString("from");

        // A new helper is made for each message, replacing the one the field held before.
        notificationHelper = new NotificationDbHelper(this);

        try {
            // Messages with an empty data map are skipped entirely: nothing is stored and no
            // notification is posted.
            if (remoteMessage.getData().size() > 0) {
                Objects.toString(remoteMessage.getData());

                Map<String, String> remoteDataMap = remoteMessage.getData();
                title = body = "BRANDO";
                categoryId = subCategoryId = 0;
                categoryName = subCategoryName = null;
                // Each key replaces its default only when present. Because containsKey has passed,
                // getOrDefault returns the mapped value, which is null if the map holds a null.
                if (remoteDataMap.containsKey("title")) {
                    title = remoteDataMap.getOrDefault("title", null);
                }
                if (remoteDataMap.containsKey("body")) {
                    body = remoteDataMap.getOrDefault("body", null);
                }
                if (remoteDataMap.containsKey("cat_id")) {
                    // For "12" this gives 12. Text such as "" or "abc" makes parseInt throw
                    // NumberFormatException, which the catch below swallows, so that message is
                    // neither stored nor shown.
                    categoryId =Integer.parseInt(remoteDataMap.getOrDefault("cat_id", null));
                }
                if (remoteDataMap.containsKey("cat_name")) {
                    categoryName = remoteDataMap.getOrDefault("cat_name", null);
                }

                if (remoteDataMap.containsKey("sub_cat_id")) {
                    subCategoryId = Integer.parseInt(remoteDataMap.getOrDefault("sub_cat_id", null));
                }
                if (remoteDataMap.containsKey("sub_cat_name")) {
                    subCategoryName =  remoteDataMap.getOrDefault("sub_cat_name", null);
                }


                // Saved before the notification is built, so a failure from here on still leaves
                // the record in the database.
                notificationHelper.insertNotification(title,body);
                largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.noti);
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("CATEGORY_ID",categoryId);
                intent.putExtra("CATEGORY",categoryName);

                intent.putExtra("SUB_CATEGORY_ID",subCategoryId);
                intent.putExtra("SUB_CATEGORY",subCategoryName);
                // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task,
                // clearing the activities that task held.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                showNotification(title, body, intent, largeIcon);

            }



        } catch (Exception e) {
            // Any exception from parsing, storing or posting ends handling of this message once
            // the stack trace is printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Each refreshed token overwrites the value stored under the same key.
        new AppPreferences(this).putString("FCM_TOKEN",token);
    }

    // Builds and posts the push notification
    public final void showNotification(String title, String messageBody, Intent intent, Bitmap largeIcon) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int REQUEST_CODE = 0;
        // Android 12 and later require a mutability flag on PendingIntents. ONE_SHOT lets this one
        // be sent only once; UPDATE_CURRENT gives it the newest push's extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                this,
                REQUEST_CODE,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists leaves its importance as first set, so
        // calling this on every push is harmless.
        NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);

        Uri notificationSoundURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(messageBody);
        style.setSummaryText("");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel-01");
        builder.setSmallIcon(R.drawable.place_holder);
        builder.setColor(getResources().getColor(R.color.color_gold));
        builder.setContentTitle(title);
        builder.setContentText(messageBody);
        builder.setLargeIcon(largeIcon);
        builder.setAutoCancel(true);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // On Android 8.0 and later the channel decides sound and priority, so setSound and
        // setPriority only matter on older versions.
        builder.setSound(notificationSoundURI);
        builder.setContentIntent(resultPendingIntent);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        builder.setTicker("Brando");
        builder.setWhen(System.currentTimeMillis());
        builder.setGroup("Brando");
        builder.setStyle(style);
        // Fixed id 111 means each new push replaces the notification already shown, so only the
        // latest one stays visible.
        notificationManager.notify(111, builder.build());

    }


}
