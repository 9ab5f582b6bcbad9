/*
 * Shows the user's favorite shayari as a swipeable card deck and lets them share, copy, save as a
 * JPEG, or unfavorite the card on top. loadFavorites reads rows from the database into
 * shayariList, which both the ShayariAdapter and the deck read. The swipe callbacks and the
 * favorite button move currentIndex, and every button handler uses it to pick the shayari to act
 * on. Saving a card needs write-storage permission: the download button either saves at once or
 * starts the request flow, and the result handler saves when the permission is granted. An
 * interstitial ad is tried after copies, after saves and on the fifth swipe since it last showed.
 */
package in.obnevel.mynameshayari;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daprlabs.aaron.swipedeck.SwipeDeck;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.FavoriteBannerAdListener;
import app.listeners.FavoriteCancelListener;
import app.listeners.FavoriteDismissListener;
import app.listeners.FavoriteInterstitialAdListener;
import app.listeners.FavoriteSettingsListener;
import app.listeners.FavoriteStoragePermissionListener;
import app.listeners.adapters.ShayariAdapter;
import app.listeners.database.DatabaseHelper;
import app.listeners.helpers.AppHelper;

import in.obnevel.mynameshayari.cls.ShayariData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class FavoriteActivity extends AppCompatActivity {

    public static final String TAG = FavoriteActivity.class.getSimpleName();
    public SwipeDeck swipeDeck;
    public ShayariAdapter adapter;
    public ArrayList<ShayariData> shayariList;
    public LinearLayout mediaContainer;
    /**
     * Position in shayariList of the card on top of the deck. It stays 0 until the first swipe and
     * is cast to int before being used as a list index.
     */
    public long currentIndex = 0;
    public TextView noFavoriteText;

    public InterstitialAd interstitialAd;
    /**
     * Counts swipes since the last interstitial was shown. It is reset only when an ad actually
     * shows, so while no ad is loaded it keeps growing and each later swipe retries.
     */
    public int swipeCount = 0;
    public FloatingActionButton shareButton, downloadButton, copyButton, favoriteButton;
    public AppHelper appHelper;


    /**
     * Left and right swipes are handled the same way, so swipe direction has no meaning here.
     * index is the adapter position of the card just swiped.
     */
    public SwipeDeck.SwipeDeckCallback swipeCallback = new SwipeDeck.SwipeDeckCallback() {
        @Override
        public void cardSwipedLeft(long index) {

            Log.d("TAG", "Position is : " + index);
            // Swiping the last card (index size - 1) empties the deck, so the buttons are hidden
            // and the no-result text is shown. For example, with 3 favorites, swiping index 2 ends
            // the deck.
            if (index == shayariList.size() - 1) {
                mediaContainer.setVisibility(View.GONE);
                final String text = getResources().getString(R.string.no_result);
                noFavoriteText.setText(text);
                noFavoriteText.setVisibility(View.VISIBLE);

            } else {
                // The next card becomes the top one; for example, swiping index 0 makes
                // currentIndex 1.
                currentIndex = index+1;
                Log.d("TAG", "cardSwipedLeft: Index is  : " + currentIndex);
                ++swipeCount;
                // The counter starts at 0, so the fifth swipe makes it 5, the first value above 4,
                // and the ad can show then.
                if (swipeCount > 4) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        swipeCount = 0;
                    }
                }

            }

        }

        @Override
        public void cardSwipedRight(long index) {

            Log.d("TAG", "Position is : " + index);
            // This is the same end-of-deck check as for a left swipe, so the screen ends
            // identically whichever way the last card goes.
            if (index == shayariList.size() - 1) {
                mediaContainer.setVisibility(View.GONE);
                final String text = getResources().getString(R.string.no_result);
                noFavoriteText.setText(text);
                noFavoriteText.setVisibility(View.VISIBLE);

            } else {
                currentIndex = index+1;
                Log.d("TAG", "cardSwipedLeft: Index is  : " + currentIndex);
                ++swipeCount;
                if (swipeCount > 4) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        swipeCount= 0;
                    }
                }

            }

        }

    };
    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the back dispatcher, so it behaves like the system
        // back button and leaves this screen.
        getOnBackPressedDispatcher().onBackPressed();

        return super.onSupportNavigateUp();
    }

    /**
     * Save Card As image
     */
    public final void saveCardImage(){
        // findViewById returns the first card_view under the deck, and that view is the one
        // captured.
        View rootView = swipeDeck.findViewById(R.id.card_view);

        // The view must already be laid out, because Bitmap.createBitmap rejects a zero width or
        // height. ARGB_8888 keeps full colour until JPEG encoding.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(),Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable =rootView.getBackground();
        if (bgDrawable!=null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // The background or white fill is painted before the view draws itself, so transparent
        // areas come out opaque in the JPEG, which has no alpha channel.
        rootView.draw(canvas);

        if (bitmap != null) {


                // Images go into a HindiShayari folder at the root of shared external storage.
                // mkdirs does nothing when the folder already exists, and its result is not
                // checked.
                String folderPath = Environment.getExternalStorageDirectory().toString() + "/" + "HindiShayari";
                File mFolder = new File(folderPath);
                mFolder.mkdirs();

                // The cast keeps only the low 32 bits of the millisecond clock, so the number in
                // the file name can be negative.
                final int time = (int) System.currentTimeMillis();
                final String fileName = "Image-" + time + ".jpg";
                final File mFile = new File(mFolder, fileName);

                // A file with the same name is removed first, so the new image takes its place.
                if (mFile.exists()) {
                    mFile.delete();
                }
                // The stream closes even when compress or flush throws.
                try (final FileOutputStream outputStream = new FileOutputStream(mFile)) {
                    // The image is encoded as JPEG at quality 90 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

                    outputStream.flush();

                    outputStream.close();

                    Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show();
                    // Returning here skips the error toast below; both catch paths fall through to
                    // that toast.
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Toast.makeText(this, "something error", Toast.LENGTH_SHORT).show();

        }
        else {

            appHelper.showError();
        }

    }

    /**
     * Load favorite shayari
     */
    public final void loadFavorites() {
        final DatabaseHelper helper = DatabaseHelper.getInstance(getApplicationContext());
        Cursor cursor = null;
        final ArrayList<ShayariData> shayariData = new ArrayList<>();
        final SQLiteDatabase database = helper.getReadableDatabase();
        final String[] columns = {"shayari", "id"};
        try {
            // The query reads every row of the hindiShayari table in the order it returns them.
            // Column 0 is the text and column 1 is the id, matching the order of the columns
            // array.
            cursor = database.query("hindiShayari", columns, null, null, null, null, null);
            while (cursor.moveToNext()) {
                final ShayariData data = new ShayariData();
                data.setShayari(cursor.getString(0));
                data.setId(cursor.getString(1));
                shayariData.add(data);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            Toast.makeText(helper.context, R.string.Error_msg, Toast.LENGTH_SHORT).show();
        } finally {
            // The cursor is closed even when the query or a read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Rows are appended to shayariList, which is not cleared here. Callers that reload must
        // clear it first, as the refresh menu item does.
        if (shayariData.size() > 0) {
            noFavoriteText.setVisibility(View.GONE);
            mediaContainer.setVisibility(View.VISIBLE);
            for (final ShayariData data : shayariData) {
                // Each card gets a random colour from the first ten entries of ColorArray
                // (nextInt(10) gives 0 to 9), so that array needs at least ten items.
                data.setColor(getResources().getIntArray(R.array.ColorArray)[new Random().nextInt(10)]);
                shayariList.add(data);
                // The adapter is notified after every added item rather than once at the end.
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no rows, the deck area and its buttons are hidden and the no-favorite text is
            // shown instead.
            noFavoriteText.setVisibility(View.VISIBLE);
            mediaContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(R.string.favorite);
        }

        swipeDeck = findViewById(R.id.swipe_deck);
        shayariList = new ArrayList<>();

        noFavoriteText = findViewById(R.id.no_fav);
        shareButton = findViewById(R.id.share_button);
        downloadButton = findViewById(R.id.download);
        copyButton = findViewById(R.id.copy);
        favoriteButton = findViewById(R.id.favorite);
        appHelper = new AppHelper(getApplicationContext());
        mediaContainer = findViewById(R.id.media_container);
        shayariList = new ArrayList<>();
        // The adapter holds the same shayariList instance that loadFavorites fills, so the list
        // must exist before both the adapter and the load.
        adapter = new ShayariAdapter(getApplicationContext(), shayariList,this);
        // Favorites are loaded before the adapter is attached to the deck, so the deck starts with
        // the full list.
        loadFavorites();
        swipeDeck.setAdapter(adapter);
        swipeDeck.setCallback(swipeCallback);
        //set index
        swipeDeck.setAdapterIndex(0);
        //interstitial ad
        interstitialAd = new InterstitialAd(this);
        // The interstitial is requested once here. The button handlers request a new one when it
        // is not ready at the time they want to show it.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new FavoriteInterstitialAdListener(this));

        //banner add
        final AdView adView =  findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new FavoriteBannerAdListener(this,adView));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each button handler first returns on an empty list, because currentIndex would
                // otherwise point at nothing.
                if (shayariList.size() <= 0) {
                    return;
                }
                final String message = shayariList.get((int) currentIndex).getShayari();
                if (message == null || message.isEmpty()) return;

                final Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, message);
                // NEW_TASK is set on the inner share intent; the chooser that wraps it is started
                // from this activity.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(share, getResources().getString(R.string.share)));
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shayariList.size() <= 0) {
                    return;
                }
                final String message = shayariList.get((int) currentIndex).getShayari();
                if (message != null && !message.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("simple text", message);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(FavoriteActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                    }
                }
                //show interstitial ad
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }


            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shayariList.size() <= 0) {
                    return;
                }
                final DatabaseHelper helper = DatabaseHelper.getInstance(getApplicationContext());
                final ShayariData data = shayariList.get((int) currentIndex);
                // Only a shayari still marked as a favorite is removed; pressing the button on any
                // other card does nothing.
                if (helper.isFavorite(data.getId())) {
                    helper.removeFavorite(data.getId());
                    // take the top card off the deck and report it to the swipe callback
                    if (swipeDeck.deck.size() > 0) {
                        // The deck's top card is swiped left in code. The callback is then called
                        // directly with that card's id, so currentIndex and the end-of-deck check
                        // update, and the card is dropped from the deck. shayariList keeps the
                        // entry, so positions stay aligned with the adapter.
                        swipeDeck.deck.get(0).swipeListener.swipeCardLeft();
                        final SwipeDeck.SwipeDeckCallback callback = swipeDeck.callback;
                        if (callback != null) {
                            callback.cardSwipedLeft(swipeDeck.deck.get(0).id);
                        }
                        swipeDeck.deck.removeFirst();
                    }
                }
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shayariList.size() <= 0) {
                    return;
                }

                // Saving needs WRITE_EXTERNAL_STORAGE. When it is granted, the image is saved and
                // an ad is shown or requested at once. Without it, on Android 6.0 and later the
                // runtime request flow starts; on older versions the press does nothing.
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(FavoriteActivity.this),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                    //call saveCardImage()

                    saveCardImage();
                    // show interstitial ad

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   // call permission
                    permissionCheck();
                }



            }
        });


    }

    /*Check Permission*/
    private void permissionCheck() {

        // When the system says a rationale should be shown, the explanation dialog is built by
        // setting the builder's params directly. Otherwise the permission is requested at once
        // with request code 1, the code onRequestPermissionsResult checks.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            final androidx.appcompat.app.AlertDialog.Builder builder =
                    new androidx.appcompat.app.AlertDialog.Builder(FavoriteActivity.this);
            final AlertController.AlertParams params = builder.P;

            params.mTitle = params.mContext.getText(R.string.storage_Permission);
            params.mMessage = params.mContext.getText(R.string.storage_Permission_msg);

            params.mPositiveButtonText = "OK";
            params.mPositiveButtonListener = new FavoriteStoragePermissionListener(this);
            params.mNegativeButtonText = "cancel";
            params.mNegativeButtonListener = new FavoriteCancelListener(this);

            builder.create().show();

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    /*Check permission result*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 from permissionCheck is handled. An empty grantResults, as when the
        // request is cancelled, matches neither branch, so nothing happens.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveCardImage();

            } else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                // A false rationale flag after a denial means the system will no longer show the
                // request, so the user is pointed to the app settings instead.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    new AlertDialog.Builder(FavoriteActivity.this)
                            .setTitle(R.string.storage_Permission)
                            .setMessage(R.string.denied_Permission)
                            .setPositiveButton("Settings", new FavoriteSettingsListener(FavoriteActivity.this))
                            .setNegativeButton("Not now", new FavoriteDismissListener(FavoriteActivity.this))
                            .create()
                            .show();
                }
            }
        }
    }

    /**
     * To refresh the shayari
     * @param item Item
     * @return Return boolean value
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Refresh empties the list and the deck, resets the top position to 0 and reloads from the
        // database, so it reflects the current favorites table.
        if (item.getItemId() == R.id.refresh) {
            shayariList.clear();
            adapter.notifyDataSetChanged();
            currentIndex = 0;
            loadFavorites();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the refresh menu, whose item onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
