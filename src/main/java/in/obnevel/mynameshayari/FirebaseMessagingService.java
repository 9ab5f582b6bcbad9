package in.obnevel.mynameshayari;

import a.h.e.i;
import a.h.f.a_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import b.d.d.s.b_2;

/**
 * Turns data messages into notifications using their "title" and "body" keys. A message with no
 * data entries shows nothing.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void a(String s) {

    }
            
    @Override
    public void a(b_2 remoteMessage) {
        if (remoteMessage.c().size() > 0) {

            // Either value is null when its key is absent.
            final String title =remoteMessage.c().get("title");
            final String message =remoteMessage.c().get("body");
            final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // API 26+ needs a channel. Every message reuses channel id "0" and renames it with its
            // own title. Re-creating an existing channel changes only its name and description,
            // not its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                final NotificationChannel notificationChannel = new NotificationChannel("0",title, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(true);
                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                }
                i builder = new i(this,"0");
                // setFlags replaces the flags added above, so only FLAG_ACTIVITY_CLEAR_TOP reaches
                // the PendingIntent.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1251 and FLAG_ONE_SHOT are shared by all three branches. The
                // pending intent can be sent only once.
                final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                builder.b(title);
                builder.N.icon=R.drawable.noti_icon;
                builder.a(message);
                builder.N.defaults = Notification.DEFAULT_ALL;
                builder.N.flags |= Notification.FLAG_SHOW_LIGHTS;
                builder.a(true);
                builder.C = a_2.a(this, R.color.colorPrimary);
                builder.f = pendingIntent;
                builder.D=1;
                builder.a(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

                final Notification notification = builder.a();
                if (manager != null) {
                    // Id 0 here and 1251 in the other branches: each new message replaces the one
                    // still shown under the same id.
                    manager.notify(0, notification);
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {

                final Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251,
                        intent, PendingIntent.FLAG_ONE_SHOT);
                final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                final i builder = new i(this,"0");
                builder.b(title);
                builder.a(message);

                builder.a(true);
                builder.C = a_2.a(this, R.color.colorPrimary);
                builder.a(defaultSoundUri);
                builder.N.icon = R.drawable.noti_icon;
                builder.D=1;
                builder.f = pendingIntent;

                final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.notify(1251, builder.a());
                }
            } else {


                final Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251,
                        intent, PendingIntent.FLAG_ONE_SHOT);

                final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                final i builder = new i(this,"0");
                builder.b(title);
                builder.a(message);
                builder.a(true);
                builder.C = a_2.a(this, R.color.colorPrimary);
                builder.a(defaultSoundUri);
                builder.N.icon = R.drawable.noti_icon;
                builder.D=1;
                builder.f = pendingIntent;

                final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.notify(1251, builder.a());
                }

            }
        }
    }
}
