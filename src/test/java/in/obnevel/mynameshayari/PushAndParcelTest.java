/*
 * Robolectric tests for the app's push message service and for ShayariData's Parcelable support.
 * receive builds the service with a MESSAGING_EVENT intent and delivers it through startCommand,
 * and message fills in the title and body extras that end up in the notification. The parcel test
 * writes a ShayariData, rewinds the parcel and reads it back through CREATOR.
 */
package in.obnevel.mynameshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.obnevel.mynameshayari.cls.ShayariData;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndParcelTest {

    static void receive(Intent message) {
        // create followed by startCommand, with flags 0 and start id 1, delivers the intent as if
        // the system had started the service.
        Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    static Intent message(String title, String body) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", title).putExtra("body", body);
    }

    @Test
    public void dataMessagesBecomeOneNotificationThatOpensTheApp() {
        final NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        // A message with neither title nor body extras posts no notification.
        receive(new Intent("com.google.firebase.MESSAGING_EVENT"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // Two messages leave one notification that shows the second, so each new message replaces
        // the last one instead of adding another; the Devanagari title also checks that non-ASCII
        // text gets through.
        receive(message("पहला", "first body"));
        receive(message("Second", "second body"));
        final List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());

        final Notification notification = notifications.get(0);
        assertEquals("Second", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("second body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.noti_icon, notification.getSmallIcon().getResId());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorPrimary), notification.color);
        // With auto-cancel set, a tap dismisses the notification, and that tap opens MainActivity.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void shayariDataReadsBackFromAParcel() {
        final ShayariData data = new ShayariData();
        data.setShayari("दिल की बात");
        data.setId("love02");
        data.setColor(0xFFE91E63);

        final Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Writing leaves the data position at the end, so it must be set back to 0 before
        // createFromParcel reads.
        parcel.setDataPosition(0);
        final ShayariData copy = ShayariData.CREATOR.createFromParcel(parcel);

        assertEquals("दिल की बात", copy.getShayari());
        assertEquals("love02", copy.getId());
        assertEquals(0xFFE91E63, copy.getColor());
    }
}
