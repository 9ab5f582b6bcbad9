/*
 * Turns incoming Firebase data messages into a system notification that opens MainActivity when
 * tapped. The title and body entries of the data map become the notification's title and text, and
 * messages with an empty data map are ignored. On Android 8.0 and later, the code first creates
 * the notification channel the builder posts to and uses notification id 0. Older versions go
 * through two identical branches that post with id 1251.
 */
package in.obnevel.mynameshayari;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {

    }
            
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only data payloads are handled. get returns null for a missing title or body key, and
        // that null is passed on as is.
        if (remoteMessage.getData().size() > 0) {

            final String title =remoteMessage.getData().get("title");
            final String message =remoteMessage.getData().get("body");
            final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Channel id 0 is the one the builder below posts to. Creating a channel that
                // already exists updates its name and description, so the channel carries the
                // title and body of the latest message.
                final NotificationChannel notificationChannel = new NotificationChannel("0",title, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(true);
                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"0");
                // setFlags replaces the flags added above, so only CLEAR_TOP is left on the
                // intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The pending intent uses request code 1251 with FLAG_ONE_SHOT, so it can be sent
                // only once.
                final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                builder.setContentTitle(title);
                // The icon, defaults, lights flag, colour, content intent and priority are written
                // straight to the builder's fields instead of through its setters.
                builder.mNotification.icon=R.drawable.noti_icon;
                builder.setContentText(message);
                builder.mNotification.defaults = Notification.DEFAULT_ALL;
                builder.mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
                builder.setAutoCancel(true);
                builder.mColor = ContextCompat.getColor(this, R.color.colorPrimary);
                builder.mContentIntent = pendingIntent;
                builder.mPriority = Notification.PRIORITY_HIGH;
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

                final Notification notification = builder.build();
                if (manager != null) {
                    // Every message on this branch uses notification id 0, so each new one
                    // replaces the previous notification.
                    manager.notify(0, notification);
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {

                // Android 6.0 through 7.1 and older versions build the same notification. Channel
                // id 0 is passed but no channel is created, since channels apply only from Android
                // 8.0.
                final Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251,
                        intent, PendingIntent.FLAG_ONE_SHOT);
                final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"0");
                builder.setContentTitle(title);
                builder.setContentText(message);

                builder.setAutoCancel(true);
                builder.mColor = ContextCompat.getColor(this, R.color.colorPrimary);
                builder.setSound(defaultSoundUri);
                builder.mNotification.icon = R.drawable.noti_icon;
                builder.mPriority = Notification.PRIORITY_HIGH;
                builder.mContentIntent = pendingIntent;

                final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // With the fixed id 1251, each new notification replaces the previous one on
                    // these versions.
                    notificationManager.notify(1251, builder.build());
                }
            } else {


                final Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"0");
                builder.setContentTitle(title);
                builder.setContentText(message);
                builder.setAutoCancel(true);
                builder.mColor = ContextCompat.getColor(this, R.color.colorPrimary);
                builder.setSound(defaultSoundUri);
                builder.mNotification.icon = R.drawable.noti_icon;
                builder.mPriority = Notification.PRIORITY_HIGH;
                builder.mContentIntent = pendingIntent;

                final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.notify(1251, builder.build());
                }

            }
        }
    }
}
