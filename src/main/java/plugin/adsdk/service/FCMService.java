/*
 * Turns each incoming push message into a system notification that opens the app's launch activity
 * when tapped. If the message has no payload in c, one is built from its bundle first when t_2.k
 * accepts that bundle. If there is still no payload, nothing is shown. Otherwise the payload's a
 * and b fields become the title and text, posted on the default channel with the default
 * notification sound.
 */
package plugin.adsdk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import res.R;

import yb.t_2;

public class FCMService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String s) {
        // No additional operation required.
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        //If the message doesn't have a notification payload, it is processed using the data payload.
        if (message.c == null && t_2.k(message.bundle)) message.c = new RemoteMessage.a(new t_2(message.bundle));

        RemoteMessage.a data = message.c;

        if (data != null) {

            String packageName = getApplication().getPackageName();

            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE stops
            // receivers from changing the wrapped launch intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 1007, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.default_notification_channel_id);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.ad_ic_notification);
            notificationBuilder.setContentTitle(data.a);
            notificationBuilder.setContentText(data.b);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating the channel on every message does not add duplicates, because creating a
            // channel whose id already exists does not make a second one.
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

            // With the fixed id 0, each new message replaces the previous notification instead of
            // stacking beside it.
            notificationManager.notify(0, notificationBuilder.build());

        }

    }

}
