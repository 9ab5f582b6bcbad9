package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the app-compat notification helpers.
 */
public class NotificationCompat {

    /**
     * The notification builder, over the framework one. mNotification holds the icon, defaults and
     * flags, mColor the colour, mContentIntent the tap intent and mPriority the priority.
     */
    public static class Builder {

        public final Notification mNotification = new Notification();
        public int mColor;
        public PendingIntent mContentIntent;
        public int mPriority;
        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /**
         * Returns nothing, unlike AndroidX, whose setters return the Builder so calls can be
         * chained.
         */
        public void setContentTitle(CharSequence title) {
            this.title = title;
        }

        public void setContentText(CharSequence text) {
            this.text = text;
        }

        public void setAutoCancel(boolean autoCancel) {
            mNotification.flags = autoCancel ? mNotification.flags | Notification.FLAG_AUTO_CANCEL
                    : mNotification.flags & ~Notification.FLAG_AUTO_CANCEL;
        }

        public void setSound(Uri sound) {
            this.sound = sound;
        }

        public Notification build() {
            final Notification notification = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setColor(mColor)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setSound(sound)
                    .setDefaults(mNotification.defaults)
                    .build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
