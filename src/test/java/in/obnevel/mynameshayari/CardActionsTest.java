/*
 * Robolectric tests for the share, copy, favourite and save buttons and for the storage-permission
 * flow, run against both AllSayariActivity and FavoriteActivity to check that they behave alike.
 * Favourites are seeded by inserting rows straight into the hindiShayari table before
 * FavoriteActivity is built, and favourite state is read back through DatabaseHelper.isFavorite.
 * Started intents, toasts and dialogs are captured through Robolectric shadows, and permission
 * results are fed in by calling onRequestPermissionsResult directly with request code 1.
 */
package in.obnevel.mynameshayari;

import static in.obnevel.mynameshayari.AllSayariActivityTest.idle;
import static in.obnevel.mynameshayari.AllSayariActivityTest.open;
import static in.obnevel.mynameshayari.AllSayariActivityTest.swipe;
import static in.obnevel.mynameshayari.AllSayariActivityTest.topCardText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.database.DatabaseHelper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CardActionsTest {

    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Before
    public void setUp() {
        AllSayariActivityTest.freshSingletons();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The favourites screen after these ids were saved as favourites. */
    static FavoriteActivity favorites(String... ids) {
        // Each id gets a row whose text is "text of " plus the id, written through the same
        // getInstance singleton that isFavorite reads. Rows go in before the activity is built so
        // that its first load sees them, and with no ids the result is the empty favourites
        // screen.
        for (String id : ids) {
            final ContentValues values = new ContentValues();
            values.put("shayari", "text of " + id);
            values.put("id", id);
            DatabaseHelper.getInstance(app()).getWritableDatabase().insert("hindiShayari", null, values);
        }
        return Robolectric.buildActivity(FavoriteActivity.class).setup().get();
    }

    static boolean isFavorite(String id) {
        return DatabaseHelper.getInstance(app()).isFavorite(id);
    }

    static int icon(Activity activity) {
        // Returns the resource the favourite button's current drawable was created from, so tests
        // can tell favorite_full from favorite_border.
        return shadowOf(((ImageView) activity.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId();
    }

    static void click(Activity activity, int button) {
        activity.findViewById(button).performClick();
    }

    @Test
    public void shareSendsTheTopCardThroughAChooserOnBothDecks() {
        final AllSayariActivity deck = open("Love Shayari");
        // One swipe puts index 1 on top, which shows that share sends the visible card rather than
        // the first one.
        swipe(deck.swipeDeck, true);
        final FavoriteActivity favorites = favorites("f1");

        for (Activity activity : new Activity[]{deck, favorites}) {
            click(activity, R.id.share_button);
            // getNextStartedActivity consumes the queued intent, so each pass of the loop reads
            // only the chooser its own click started.
            final Intent chooser = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            final String expected = activity == deck ? deck.shayariList.get(1).getShayari() : "text of f1";
            assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void copyPutsTheTopCardOnTheClipboardAndShowsTheLoadedInterstitial() {
        final AllSayariActivity deck = open("Love Shayari");
        final FavoriteActivity favorites = favorites("f1");
        // Lets the favourites screen's ad finish loading too; copying on either screen then shows
        // its loaded interstitial, which is why isLoaded turns false.
        idle();
        final ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);

        click(deck, R.id.copy);
        assertEquals(deck.shayariList.get(0).getShayari(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertFalse(deck.interstitialAd.isLoaded());
        // Once shown, the deck's ad is replaced by a fresh one, which only arrives when the looper
        // runs.
        idle();
        assertTrue(deck.interstitialAd.isLoaded());

        click(favorites, R.id.copy);
        assertEquals("text of f1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(favorites.interstitialAd.isLoaded());
    }

    @Test
    public void favoriteButtonTogglesTheTopCardAndTheIconFollowsSwipes() {
        // Marks love01 as a favourite before the deck opens and finishes the seeding screen;
        // love01 is the deck's top card, so the icon starts full.
        favorites("love01").finish();
        final AllSayariActivity deck = open("Love Shayari");
        assertEquals(R.drawable.favorite_full, icon(deck));

        // Each click flips the stored state of the top card, swaps the icon and toasts which way
        // it went.
        click(deck, R.id.favorite);
        assertFalse(isFavorite("love01"));
        assertEquals(R.drawable.favorite_border, icon(deck));
        assertEquals("Removed from favorite", ShadowToast.getTextOfLatestToast());

        click(deck, R.id.favorite);
        assertTrue(isFavorite("love01"));
        assertEquals(R.drawable.favorite_full, icon(deck));
        assertEquals("Added to favorite", ShadowToast.getTextOfLatestToast());

        // love02 is saved directly in the database behind the deck; once a right swipe puts it on
        // top the icon shows full, and the next swipe onto love03, never saved, shows the border,
        // so the icon follows the database for each new top card.
        favorites("love02").finish();
        swipe(deck.swipeDeck, false);
        assertEquals(R.drawable.favorite_full, icon(deck));
        swipe(deck.swipeDeck, true);
        assertEquals(R.drawable.favorite_border, icon(deck));
    }

    @Test
    public void favoritesScreenShowsTheSavedCardsAndItsButtonRemovesTheTopOne() {
        // With no rows, the screen shows the empty text, hides the button row and leaves the deck
        // with no cards.
        final FavoriteActivity empty = favorites();
        assertEquals(View.VISIBLE, empty.noFavoriteText.getVisibility());
        assertEquals(View.GONE, empty.mediaContainer.getVisibility());
        assertEquals(0, empty.swipeDeck.deck.size());

        final FavoriteActivity activity = favorites("f1", "f2", "f3");
        assertEquals("Favorite", activity.getActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.mediaContainer.getVisibility());
        assertEquals("text of f1", topCardText(activity.swipeDeck));

        // On this screen the favourite button deletes the top card's row and moves on: f2 becomes
        // the top card and currentIndex is 1, while f2 itself stays saved.
        click(activity, R.id.favorite);
        assertFalse(isFavorite("f1"));
        assertTrue(isFavorite("f2"));
        assertEquals("text of f2", topCardText(activity.swipeDeck));
        assertEquals(1, activity.currentIndex);

        // Refresh reloads from the database, so the list shrinks to the two remaining rows and f2,
        // now first, stays on top.
        shadowOf(activity).clickMenuItem(R.id.refresh);
        assertEquals(2, activity.shayariList.size());
        assertEquals("text of f2", topCardText(activity.swipeDeck));
    }

    @Test
    public void saveWithPermissionWritesTheTopCardAsJpegOnBothDecks() {
        // Granting the permission up front lets both download clicks save at once, each toasting
        // saved.
        shadowOf(app()).grantPermissions(STORAGE);
        final File folder = new File(Environment.getExternalStorageDirectory(), "HindiShayari");

        click(open("Love Shayari"), R.id.download);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        click(favorites("f1"), R.id.download);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        // At least one image must exist in the folder. Each name is Image- followed by an integer
        // that may be negative, hence the optional second dash, as in Image-123.jpg or
        // Image--123.jpg, and no file may be empty.
        final File[] images = folder.listFiles();
        assertTrue(images.length >= 1);
        for (File image : images) {
            assertTrue(image.getName().matches("Image--?\\d+\\.jpg"));
            assertTrue(image.length() > 0);
        }
    }

    @Test
    public void saveWithoutPermissionAsksWithCodeOneOrExplainsFirst() {
        // Each pass checks one activity through three clicks: with no rationale needed, the
        // permission is requested at once with code 1; with a rationale, a dialog titled
        // storage_Permission comes first, its negative button just closes it, and its positive
        // button goes on to request code 1.
        for (Activity activity : new Activity[]{open("Love Shayari"), favorites("f1")}) {
            final ShadowActivity shadow = shadowOf(activity);
            // The rationale flag is set again on every pass, so the second activity's first click
            // also asks directly.
            shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
            click(activity, R.id.download);
            assertEquals(1, shadow.getLastRequestedPermission().requestCode);
            assertArrayEquals(new String[]{STORAGE}, shadow.getLastRequestedPermission().requestedPermissions);

            shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
            click(activity, R.id.download);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.storage_Permission), shadowOf(dialog).getTitle().toString());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());

            click(activity, R.id.download);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        }
    }

    @Test
    public void grantSavesAndFinalDenialOffersTheSettings() {
        for (Activity activity : new Activity[]{open("Love Shayari"), favorites("f1")}) {
            // A granted result for code 1 goes straight to saving, with no further click.
            activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals("saved", ShadowToast.getTextOfLatestToast());

            // A denied result shows the denied_Permission dialog, whose positive button opens this
            // app's details page in the system settings.
            activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.denied_Permission), shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            final Intent settings = shadowOf(app()).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:in.obnevel.mynameshayari", settings.getDataString());

            // On a second denial the negative button only closes the dialog: nothing is started,
            // which the null confirms because the earlier settings intent was already consumed.
            activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(app()).getNextStartedActivity());
        }
    }
}
