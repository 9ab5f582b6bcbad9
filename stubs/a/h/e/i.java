package a.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the app-compat notification builder, over the framework one. N holds the icon,
 * defaults and flags, C the colour, f the tap intent and D the priority.
 */
public class i {

    public final Notification N = new Notification();
    public int C;
    public PendingIntent f;
    public int D;
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private Uri sound;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void b(CharSequence title) {
        this.title = title;
    }

    public void a(CharSequence text) {
        this.text = text;
    }

    public void a(boolean autoCancel) {
        N.flags = autoCancel ? N.flags | Notification.FLAG_AUTO_CANCEL
                : N.flags & ~Notification.FLAG_AUTO_CANCEL;
    }

    public void a(Uri sound) {
        this.sound = sound;
    }

    public Notification a() {
        final Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(N.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(C)
                .setContentIntent(f)
                .setPriority(D)
                .setSound(sound)
                .setDefaults(N.defaults)
                .build();
        notification.flags |= N.flags;
        return notification;
    }
}
