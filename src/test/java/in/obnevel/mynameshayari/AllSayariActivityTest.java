/*
 * Robolectric tests that drive the category deck through real touch events and check what it
 * loads, shows and hides. Each test resets the app singletons, opens the activity with a category
 * name in the path extra, and idles the main looper so that queued loads and ad callbacks finish
 * before any assert. The helpers are static because the sibling test classes reuse them. In the
 * test data, Love Shayari has fifteen entries, love01 to love15, served ten per page, while New
 * Year Shayari has none.
 */
package in.obnevel.mynameshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daprlabs.aaron.swipedeck.SwipeDeck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.listeners.database.DatabaseHelper;
import app.listeners.helpers.PrefsHelper;
import in.obnevel.mynameshayari.cls.ShayariData;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllSayariActivityTest {

    /** The app's singletons outlive a test's application: each test starts them afresh. */
    @Before
    public void setUp() {
        freshSingletons();
    }

    /**
     * Closes the old database helper before dropping it so its open connection is released; the
     * next getInstance then builds a helper on the current test application instead of one left
     * from an earlier test.
     */
    static void freshSingletons() {
        PrefsHelper.instance = null;
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
    }

    @After
    public void tearDown() {
        // Without clearing, a data file chosen by one test would still be read by later tests in
        // the same JVM.
        System.clearProperty("firestore.file");
    }

    static void idle() {
        // Runs every task queued on the main looper; page loads, toasts and ad reloads posted
        // there only take effect after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AllSayariActivity open(String category) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllSayariActivity.class)
                .putExtra("path", category);
        // setup takes the activity from create through resume and makes it visible; the idle that
        // follows lets the first page arrive, so callers always see loaded data.
        final AllSayariActivity activity = Robolectric.buildActivity(AllSayariActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Drags the top card of the deck far to the left or right and lets go. */
    static void swipe(SwipeDeck deck, boolean left) {
        final long time = SystemClock.uptimeMillis();
        // Both events share one timestamp, so the 1000 px move from x 1000 to 0 (left) or 2000
        // (right) happens in zero time and registers as a swipe; y stays at 100.
        deck.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1000, 100, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, left ? 0 : 2000, 100, 0));
        idle();
    }

    static String topCardText(SwipeDeck deck) {
        return ((TextView) deck.findViewById(R.id.card)).getText().toString();
    }

    static List<String> ids(List<ShayariData> list) {
        final List<String> ids = new ArrayList<>();
        for (ShayariData data : list) {
            ids.add(data.getId());
        }
        return ids;
    }

    static List<String> range(String prefix, int from, int to) {
        final List<String> ids = new ArrayList<>();
        for (int k = from; k <= to; k++) {
            // Both ends are inclusive and numbers are padded to two digits, so range("love", 1, 3)
            // gives love01, love02, love03, matching the ids in the test data.
            ids.add(String.format("%s%02d", prefix, k));
        }
        return ids;
    }

    @Test
    public void categoryDeckShowsTheNewestTenInColour() {
        final AllSayariActivity activity = open("Love Shayari");

        // The first page is exactly ten ids, newest first, and each card's colour only has to be
        // one of the ColorArray entries, not a fixed one.
        assertEquals(range("love", 1, 10), ids(activity.shayariList));
        assertEquals("Love Shayari", activity.getActionBar().getTitle());
        final List<Integer> colours = new ArrayList<>();
        for (int colour : activity.getResources().getIntArray(R.array.ColorArray)) {
            colours.add(colour);
        }
        for (ShayariData data : activity.shayariList) {
            assertTrue(colours.contains(data.getColor()));
        }
        assertEquals(activity.shayariList.get(0).getShayari(), topCardText(activity.swipeDeck));
        assertEquals(View.VISIBLE, activity.mediaContainer.getVisibility());
        assertEquals(View.GONE, activity.noFavText.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void emptyCategoryShowsNoResultAndHidesTheButtons() {
        // This category has no entries, so the deck stays empty, the no-result text replaces the
        // button row and the no_result toast is shown.
        final AllSayariActivity activity = open("New Year Shayari");

        assertTrue(activity.shayariList.isEmpty());
        assertEquals(View.VISIBLE, activity.noFavText.getVisibility());
        assertEquals(View.GONE, activity.mediaContainer.getVisibility());
        assertEquals(activity.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadShowsTheErrorMessage() {
        // A path to a file that doesn't exist makes the load fail; the list stays empty and the
        // spinner must still be hidden, with the generic error toast as the only sign.
        System.setProperty("firestore.file", "no/such/file.json");
        final AllSayariActivity activity = open("Love Shayari");

        assertTrue(activity.shayariList.isEmpty());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(activity.getString(R.string.Error_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipingPagesOnUntilNoMoreDataThenHidesTheButtons() {
        final AllSayariActivity activity = open("Love Shayari");

        // Six swipes alternating left and right (even k goes left) show that both directions
        // advance the deck; by then the second page has appended love11 to love15, and
        // currentIndex points at the seventh card.
        for (int k = 0; k < 6; k++) {
            swipe(activity.swipeDeck, k % 2 == 0);
        }
        assertEquals(range("love", 1, 15), ids(activity.shayariList));
        assertEquals(6, activity.currentIndex);
        assertEquals(activity.shayariList.get(6).getShayari(), topCardText(activity.swipeDeck));

        // Five more swipes, eleven in all, bring a page request that comes back empty: No More
        // Data is shown and the list stays at fifteen.
        for (int k = 6; k < 11; k++) {
            swipe(activity.swipeDeck, true);
        }
        assertEquals("No More Data", ShadowToast.getTextOfLatestToast());
        assertEquals(15, activity.shayariList.size());

        // Four more swipes use up the rest: fifteen swipes over fifteen cards hide the button row
        // and show the empty text, while currentIndex stops at 14, the last card's index, instead
        // of running past the list.
        for (int k = 11; k < 15; k++) {
            swipe(activity.swipeDeck, false);
        }
        assertEquals(View.GONE, activity.mediaContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.noFavText.getVisibility());
        assertEquals(14, activity.currentIndex);
    }

    @Test
    public void pagesFollowTheCreatedOrderThenTheKeyWithoutRepeatsOrGaps() throws Exception {
        // Builds nested JSON from category to key to document, where created carries a seconds
        // field; the closing braces appended later close Rules and the root.
        final StringBuilder json = new StringBuilder("{\"Other\": {\"o1\": {\"id\": \"o1\", \"created\": {\"seconds\": 999}}},"
                + " \"Rules\": {\"nodate\": {\"id\": \"nodate\"}");
        // Expected order is created descending, with ties broken by key descending. k01 to k08
        // (100 down to 93) take eight slots, then k11 and k10, two of the three 50s, complete the
        // first page of ten. The second page must go on after k10 with k09, the last 50, and then
        // k12 (40), so no tie is repeated or skipped. o1 belongs to another category and nodate
        // has no created field, so neither appears, leaving twelve ids.
        final long[] created = {100, 99, 98, 97, 96, 95, 94, 93, 50, 50, 50, 40};
        for (int k = 0; k < created.length; k++) {
            json.append(String.format(", \"k%02d\": {\"id\": \"k%02d\", \"created\": {\"seconds\": %d}}", k + 1, k + 1, created[k]));
        }
        final File file = File.createTempFile("firestore", ".json");
        Files.write(file.toPath(), json.append("}}").toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.file", file.getPath());

        final AllSayariActivity activity = open("Rules");
        assertEquals(Arrays.asList("k01", "k02", "k03", "k04", "k05", "k06", "k07", "k08", "k11", "k10"),
                ids(activity.shayariList));
        for (int k = 0; k < 6; k++) {
            swipe(activity.swipeDeck, true);
        }
        assertEquals(Arrays.asList("k01", "k02", "k03", "k04", "k05", "k06", "k07", "k08", "k11", "k10", "k09", "k12"),
                ids(activity.shayariList));
    }

    @Test
    public void refreshReloadsFromTheFirstPage() {
        final AllSayariActivity activity = open("Love Shayari");
        for (int k = 0; k < 6; k++) {
            swipe(activity.swipeDeck, true);
        }

        // Refresh empties the list at once, before any idle, and then reloads; after idling, the
        // deck is back on page one at index 0 even though six cards had been swiped.
        shadowOf(activity).clickMenuItem(R.id.refresh);
        assertTrue(activity.shayariList.isEmpty());
        idle();

        assertEquals(range("love", 1, 10), ids(activity.shayariList));
        assertEquals(0, activity.currentIndex);
        assertEquals(activity.shayariList.get(0).getShayari(), topCardText(activity.swipeDeck));
    }

    @Test
    public void upLeavesBothDecks() {
        final AllSayariActivity deck = open("Love Shayari");
        // The Up item must finish the activity, on the category deck and on the favourites screen
        // alike.
        shadowOf(deck).clickMenuItem(android.R.id.home);
        assertTrue(deck.isFinishing());

        final FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        shadowOf(favorites).clickMenuItem(android.R.id.home);
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void fromTheFifthSwipeALoadedInterstitialShowsAndTheNextLoads() {
        final AllSayariActivity activity = open("Love Shayari");
        // open idles the looper, so the first interstitial has already loaded.
        assertTrue(activity.interstitialAd.isLoaded());

        for (int k = 0; k < 4; k++) {
            swipe(activity.swipeDeck, true);
        }
        assertTrue(activity.interstitialAd.isLoaded());
        assertEquals(4, activity.swipeCount);

        // The fifth swipe is sent by hand rather than through swipe() because that helper idles,
        // which would let the replacement ad load before the check. Here the ad has been shown, so
        // it is no longer loaded, swipeCount is back to 0, and only the idle brings in the next
        // ad.
        final long time = SystemClock.uptimeMillis();
        activity.swipeDeck.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1000, 100, 0));
        activity.swipeDeck.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 100, 0));
        assertFalse(activity.interstitialAd.isLoaded());
        assertEquals(0, activity.swipeCount);
        idle();
        assertTrue(activity.interstitialAd.isLoaded());
    }
}
