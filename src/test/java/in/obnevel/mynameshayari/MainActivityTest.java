/*
 * Robolectric tests for the launch screen: its category list, the intents that row taps and menu
 * items start, and the rating prompt shown on back. Each test gets fresh singletons and a fully
 * set-up MainActivity. Link and mail items are only checked after installHandler registers an app
 * for that action and scheme, so that each implicit intent resolves to something. Started intents
 * are read one at a time from the application shadow, and the rating choice is read back through
 * PrefsHelper.
 */
package in.obnevel.mynameshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.listeners.helpers.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store page address expected from the rate and update items; the share text must end with it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=in.obnevel.mynameshayari";

    MainActivity activity;

    @Before
    public void setUp() {
        AllSayariActivityTest.freshSingletons();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Registers another app that opens intents of this action and scheme. */
    static void installHandler(String action, String scheme) throws Exception {
        // The filter needs CATEGORY_DEFAULT because implicit intents given to startActivity or
        // resolveActivity only match filters that list it; the component is named after the scheme
        // and added only if absent.
        final ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        final ComponentName handler = new ComponentName("other.app", "other.app." + scheme);
        packageManager.addActivityIfNotPresent(handler);
        final IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packageManager.addIntentFilterForActivity(handler, filter);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    ViewGroup rows() {
        // The category rows are the children of rv_view's first child, so index 0 is the first
        // category.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_view)).getChildAt(0);
    }

    @Test
    public void launchListsTheTwelveCategoriesAndShowsTheBanner() {
        // Twelve categories in fixed order: Love Shayari first with the love_l2 image, and New
        // Year Shayari last at index 11.
        assertEquals(12, rows().getChildCount());
        final View first = rows().getChildAt(0);
        assertEquals("Love Shayari", ((TextView) first.findViewById(R.id.cat_name)).getText().toString());
        assertEquals(R.drawable.love_l2,
                shadowOf(((ImageView) first.findViewById(R.id.bc_image)).getDrawable()).getCreatedFromResId());
        assertEquals("New Year Shayari",
                ((TextView) rows().getChildAt(11).findViewById(R.id.cat_name)).getText().toString());

        // The layout hides the banner until its ad has loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void tappingACategoryCardOpensItsDeck() {
        // Row 2 is Attitude Shayari; its click passes the name as the path extra and toasts it.
        rows().getChildAt(2).findViewById(R.id.card_view).performClick();

        final Intent intent = nextStarted();
        assertEquals(AllSayariActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Attitude Shayari", intent.getStringExtra("path"));
        assertEquals("Attitude Shayari", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItemsSendTheirIntents() throws Exception {
        installHandler(Intent.ACTION_VIEW, "https");
        installHandler(Intent.ACTION_SENDTO, "mailto");

        // The favourite item names FavoriteActivity explicitly, so it needs no installed handler.
        shadowOf(activity).clickMenuItem(R.id.favorite);
        assertEquals(FavoriteActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Rate us and check update both view the same store page.
        for (int item : new int[]{R.id.rate_us, R.id.check_update}) {
            shadowOf(activity).clickMenuItem(item);
            final Intent store = nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE, store.getDataString());
        }

        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals("https://privacy-policy.example/home", nextStarted().getDataString());

        shadowOf(activity).clickMenuItem(R.id.share_app);
        final Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is fixed: it must close with the store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        shadowOf(activity).clickMenuItem(R.id.bug_report);
        Intent mail = nextStarted();
        assertEquals("mailto:contact@mail.example", mail.getDataString());
        // Bug report and contact us both mail the same address and are told apart by subject.
        assertEquals("Hindi Shayari Bug Report", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(activity).clickMenuItem(R.id.contact_us);
        mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Hindi Shayari", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backBeforeRatingAsksAndYesStoresTheRatingAndOpensTheStore() throws Exception {
        installHandler(Intent.ACTION_VIEW, "https");
        // Until rate is stored as true, back shows a rating dialog instead of finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // PrefsHelper.instance is non-null here, so the activity created the singleton; the
        // positive button stores rate as true, opens the store page and leaves the activity
        // running.
        assertTrue(PrefsHelper.instance.preferences.getBoolean("rate", false));
        assertEquals(STORE, nextStarted().getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backBeforeRatingWithNotNowFinishes() {
        // The negative button finishes the activity without storing anything, so rate stays false
        // and a later back press would ask again.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(PrefsHelper.instance.preferences.getBoolean("rate", false));
    }

    @Test
    public void backOnceRatedLeaves() {
        // Writes straight to the same settings file that PrefsHelper opens; commit is synchronous,
        // so the flag is stored before back is pressed.
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("rate", true).commit();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        // getLatestDialog is null, so no dialog was created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
