/*
 * Shows a swipeable deck of shayari texts read page by page from the Firestore collection named by
 * the launching intent's "path" extra, and lets the user share, copy, favorite or save as an image
 * the card on top. loadShayaris fetches a first page of 10, newest first; the swipe callback calls
 * loadMoreShayaris when five cards remain, and that query starts after lastSnapshot. currentIndex
 * is the shared state: the swipe callback advances it, and every button handler and
 * updateFavoriteIcon read the shayariList entry at that index. Favorites live in SQLite through
 * DatabaseHelper, and an interstitial ad is shown after copying, saving and some swipes.
 */
package in.obnevel.mynameshayari;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ProgressBar;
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
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.core.Bound;
import com.google.firebase.firestore.core.OrderBy;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.ServerTimestamps;
import com.google.firebase.firestore.model.Values;
import com.google.firestore.v1.Value;

import app.listeners.AllSayariBannerAdListener;
import app.listeners.AllSayariCancelListener;
import app.listeners.AllSayariDataLoadListener;
import app.listeners.AllSayariDismissListener;
import app.listeners.AllSayariErrorLogListener;
import app.listeners.AllSayariInterstitialAdListener;
import app.shayari.listeners.AllSayariSettingsListener;
import app.listeners.AllSayariStoragePermissionListener;
import app.listeners.adapters.ShayariAdapter;
import app.listeners.helpers.AppHelper;
import app.listeners.database.DatabaseHelper;

import in.obnevel.mynameshayari.cls.ShayariData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class AllSayariActivity extends AppCompatActivity {

    public static final String CLASS_NAME = AllSayariActivity.class.getSimpleName();
    public SwipeDeck swipeDeck;
    public ArrayList<ShayariData> shayariList;
    public ShayariAdapter adapter;
    public FloatingActionButton shareButton, downloadButton, copyButton, favoriteButton;
    /**
     * Position in shayariList of the card on top of the deck; it is a long to match the swipe
     * callback's index and is cast to int wherever the list is read.
     */
    public long currentIndex = 0;
    public LinearLayout mediaContainer;
    public FirebaseFirestore firestore;
    /**
     * Last document of the first page, set by loadShayaris; while it is null, loadMoreShayaris
     * runs no query.
     */
    public DocumentSnapshot lastSnapshot;
    public ProgressBar progressBar;
    public AppHelper loadErrorHandler;
    public TextView noFavText;
    public InterstitialAd interstitialAd;
    /**
     * Swipes since the interstitial last showed; the swipe callback tries to show the ad once this
     * passes 4.
     */
    public int swipeCount = 0;
    /**
     * Collection name from the intent; refresh and paging both query it again.
     */
    public String path;
    public ActionBar actionBar;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh empties the deck, notifies the adapter so the cards disappear, and points
        // currentIndex back at the first card before reloading; lastSnapshot is replaced only if
        // the new first page is non-empty.
        if (item.getItemId() == R.id.refresh) {
            shayariList.clear();
            adapter.notifyDataSetChanged();
            currentIndex = 0;
            loadShayaris(path);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through the back-press dispatcher, the same path the system back
        // button takes.
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_sayari);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        swipeDeck = findViewById(R.id.swipe_deck);
        shayariList = new ArrayList<>();
        adapter = new ShayariAdapter(getApplicationContext(), shayariList, this);
        shareButton = findViewById(R.id.share_button);
        mediaContainer = findViewById(R.id.media_container);
        favoriteButton = findViewById(R.id.favorite);
        copyButton = findViewById(R.id.copy);
        downloadButton = findViewById(R.id.download);
        loadErrorHandler = new AppHelper(getApplicationContext());
        noFavText = findViewById(R.id.no_fav);

        // Default Firestore instance of the default FirebaseApp
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        if (firebaseApp == null) {
            throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
        }
        Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        // The Firestore instance is taken from the app's component runtime under the database id
        // "(default)", so both loadShayaris and loadMoreShayaris query the default database.
        FirestoreMultiDbComponent firestoreComponent =
                firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(firestoreComponent, "Firestore component is not present.");
        firestore = firestoreComponent.get("(default)");

        progressBar = findViewById(R.id.progressBar);
        // This is the adapter attached to the deck; it shares shayariList, so adding to the list
        // and calling notifyDataSetChanged is how new cards appear.
        adapter = new ShayariAdapter(getApplicationContext(), shayariList, this);
        swipeDeck.setAdapter(adapter);

        swipeDeck.setCallback(swipeListener);
        // The deck starts at the first adapter item, matching currentIndex 0.
        swipeDeck.setAdapterIndex(0);

        // Without a "path" extra nothing is loaded, so the deck stays empty and each button
        // handler returns at its empty-list check.
        path = getIntent().getStringExtra("path");

        if (path != null) {
            actionBar.setTitle(path);
            loadShayaris(path);
        }

        // Query results reach the success listener on the main thread later, so the list is still
        // empty here; the icon is set again when the first page arrives.
        if (shayariList.size() > 0) {
            updateFavoriteIcon();
        }

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AllSayariBannerAdListener(this, adView));

        // The interstitial is loaded once up front; the copy and download handlers show it when
        // loaded or else request a fresh one, while the swipe callback only shows it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
        interstitialAd.setAdListener(new AllSayariInterstitialAdListener(this));


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each handler returns on an empty list, because reading currentIndex from an
                // empty ArrayList would throw.
                if (shayariList.size() <= 0) {
                    return;
                }

                // The text shared is the card at currentIndex, the one on top after the last
                // swipe.
                String message = shayariList.get((int) currentIndex).getShayari();

                if (message != null && !message.isEmpty()) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The chooser makes the user pick the target app each time, titled with the
                    // share string resource.
                    startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)));
                }

            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shayariList.size() <= 0) {
                    return;
                }

                String message = shayariList.get((int) currentIndex).getShayari();

                if (message != null && !message.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // "simple text" is only the clip's label; the copied content is the shayari.
                    ClipData clip = ClipData.newPlainText("simple text", message);
                    // If the clipboard service is missing, nothing is copied and no toast shows,
                    // but the ad step below still runs.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(AllSayariActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                    }
                }

                // Same ad branch as the download and swipe paths. If isLoaded() is false, a fresh
                // request is loaded instead of calling show().
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(interstitialAdRequest);
                }
            }

        });

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shayariList.size() <= 0) {
                    return;
                }

                String message;
                // Favorites are keyed by the shayari id: the same id decides this toggle and the
                // icon shown by updateFavoriteIcon.
                DatabaseHelper favoriteDbHelper = DatabaseHelper.getInstance(getApplicationContext());
                ShayariData shayariData = shayariList.get((int) currentIndex);

                if (favoriteDbHelper.isFavorite(shayariData.getId())) {
                    favoriteDbHelper.removeFavorite(shayariData.getId());
                    favoriteButton.setImageResource(R.drawable.favorite_border);
                    message = "Removed from favorite";

                } else {
                    // Adding writes the text and id straight into the hindiShayari table; a
                    // SQLException is only printed, and the icon and toast change either way.
                    SQLiteDatabase sqLiteDatabase = favoriteDbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();

                    try {
                        contentValues.put("shayari", shayariData.getShayari());
                        contentValues.put("id", shayariData.getId());
                        sqLiteDatabase.insert("hindiShayari", null, contentValues);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    favoriteButton.setImageResource(R.drawable.favorite_full);
                    message = "Added to favorite";
                }

                Toast.makeText(AllSayariActivity.this, message, Toast.LENGTH_SHORT).show();

            }

        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shayariList.size() <= 0) {
                    return;
                }

                // Saving needs WRITE_EXTERNAL_STORAGE; only when it is already granted are the
                // image saved and the ad step run.
                if (ContextCompat.checkSelfPermission(AllSayariActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    saveImage();

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                        interstitialAd.loadAd(interstitialAdRequest);
                    }

                } else {

                    // Below API 23 this branch does nothing, since there permissions are granted
                    // at install.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // If the user denied before, a dialog explains first and its OK listener
                        // handles the request; otherwise the system prompt is shown with request
                        // code 1, which onRequestPermissionsResult matches.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(AllSayariActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            // Explain why storage access is needed before asking again
                            androidx.appcompat.app.AlertDialog.Builder builder =
                                    new androidx.appcompat.app.AlertDialog.Builder(AllSayariActivity.this);
                            // The dialog is filled through the builder's params object; title and
                            // message are string resources resolved with the builder's context.
                            AlertController.AlertParams params = builder.P;
                            params.mTitle = params.mContext.getText(R.string.storage_Permission);
                            params.mMessage = params.mContext.getText(R.string.storage_Permission_msg);
                            params.mPositiveButtonText = "OK";
                            params.mPositiveButtonListener = new AllSayariStoragePermissionListener(AllSayariActivity.this);
                            params.mNegativeButtonText = "cancel";
                            params.mNegativeButtonListener = new AllSayariCancelListener(AllSayariActivity.this);
                            builder.create().show();

                        } else {
                            ActivityCompat.requestPermissions(AllSayariActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the storage request from the download button, is handled.
        if (requestCode == 1) {

            // On grant the image is saved at once, without the ad step the download button adds.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage();

            } else {

                // If denied and the system will no longer show its prompt, the app settings are
                // the only route left, so a dialog offers to open them; an empty grantResults, as
                // when the request is cancelled, shows nothing.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                        && !shouldShowRequestPermissionRationale(permissions[0])) {

                    new AlertDialog.Builder(this).setTitle(R.string.storage_Permission)
                            .setMessage(R.string.denied_Permission).setPositiveButton("Settings",
                            new AllSayariSettingsListener(AllSayariActivity.this))
                            .setNegativeButton("Not now", new AllSayariDismissListener(AllSayariActivity.this))
                            .create().show();
                }

            }

        }
    }

    /**
     * Renders the card view into a bitmap the size of the view and writes it as a JPEG in a
     * HindiShayari folder under external storage, with a toast for success or failure.
     */
    public final void saveImage() {
        // findViewById returns the first view with the card_view id found in the deck's hierarchy.
        View view = swipeDeck.findViewById(R.id.card_view);
        // Bitmap.createBitmap throws if the view has not been laid out and its width or height is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();

        // The background, or white when there is none, is painted first so transparent parts of
        // the card get a fill in the JPEG, which has no alpha.
        if (drawable != null)
            drawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);

        view.draw(canvas);


        if (bitmap != null) {
            String root = Environment.getExternalStorageDirectory().toString();
            File mydir = new File(root + "/HindiShayari");
            // The result of mkdirs is not checked; if the folder cannot be made, the
            // FileOutputStream below throws FileNotFoundException and the error toast shows.
            mydir.mkdirs();

            // The name number is the current time in milliseconds cast to int, so it can be
            // negative; a file that already has that name is deleted and written anew.
            int n = (int) System.currentTimeMillis();
            File file = new File(mydir, "Image-" + n + ".jpg");
            if (file.exists()) {
                file.delete();
            }

            // The stream closes even when compress or flush throws.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // JPEG at quality 90 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
                outputStream.close();
                Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show();
                // Returning on success skips the error toast below; both catch blocks fall through
                // to it.
                return;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Toast.makeText(this, "something error", Toast.LENGTH_SHORT).show();


        } else {
            loadErrorHandler.showError();
        }
    }

    /**
     * Shows the spinner, then queries the collection ordered by "created", newest first, limited
     * to 10; main-thread listeners either fill the deck or show the empty or error state.
     */
    public final void loadShayaris(String collectionName) {
        progressBar.setVisibility(View.VISIBLE);

        FirebaseFirestore firestore = this.firestore;

        if (firestore == null) throw null;

        // A null collection name fails here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(collectionName, "Provided collection path must not be null.");
        firestore.ensureClientConfigured();

        // Newest first, first page of 10
        Task<QuerySnapshot> task = new CollectionReference(ResourcePath.fromString(collectionName), firestore)
                .orderBy("created", Query.Direction.DESCENDING).limit(10L)
                .get();

        OnSuccessListener<QuerySnapshot> successListener = new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot snapshots) {
                ShayariData shayariData;

                progressBar.setVisibility(View.GONE);

                // An empty result shows the no_fav text and hides the action buttons instead of
                // adding cards.
                if (!snapshots.snapshot.documents.sortedSet.isEmpty()) {
                    mediaContainer.setVisibility(View.VISIBLE);
                    noFavText.setVisibility(View.GONE);

                    for (QueryDocumentSnapshot snapshot : snapshots) {
                        shayariData = snapshot.toObject(ShayariData.class);
                        // Each card gets a random color from ColorArray; nextInt(10) gives 0 to 9,
                        // so the array needs at least 10 entries.
                        Random rnd = new Random();
                        int color = ((getResources().getIntArray(R.array.ColorArray))[rnd.nextInt(10)]);
                        shayariData.setColor(color);
                        shayariList.add(shayariData);
                        adapter.notifyDataSetChanged();
                    }
                    // The page arrives after onCreate's check, so the top card's icon is set here.
                    updateFavoriteIcon();

                    // The page's last document, index size - 1, is kept in lastSnapshot; with 10
                    // documents that is index 9, and the next page starts after it.
                    int snapSize = snapshots.snapshot.documents.size();
                    lastSnapshot = snapshots.getDocuments().get(snapSize - 1);

                } else {
                    noFavText.setVisibility(View.VISIBLE);
                    Toast.makeText(AllSayariActivity.this, R.string.no_result, Toast.LENGTH_SHORT).show();
                    mediaContainer.setVisibility(View.GONE);
                }

            }

        };

        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);

        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On failure the spinner is hidden and AppHelper shows its error; the list is left
                // as it was.
                progressBar.setVisibility(View.GONE);
                loadErrorHandler.showError();
            }

        };

        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    /**
     * Builds the same created-descending query as loadShayaris, but starting after lastSnapshot
     * and limited to 10, and passes the result to AllSayariDataLoadListener and any failure to
     * AllSayariErrorLogListener.
     */
    public static void loadMoreShayaris(final AllSayariActivity activity, String collectionName) {

        // The toast shows even when lastSnapshot is null and no query runs.
        Toast.makeText(activity, "Loading more", Toast.LENGTH_SHORT).show();

        if (activity.lastSnapshot != null) {
            FirebaseFirestore sf = activity.firestore;
            if (sf == null) throw null;
            Preconditions.checkNotNull(collectionName, "Provided collection path must not be null.");
            sf.ensureClientConfigured();
            Query firestoreQuery = new CollectionReference(ResourcePath.fromString(collectionName), sf)
                    .orderBy("created", Query.Direction.DESCENDING);

            DocumentSnapshot snapshot = activity.lastSnapshot;
            Preconditions.checkNotNull(snapshot, "Provided snapshot must not be null.");

            // A snapshot of a missing document has no field values to start from, so it is
            // rejected.
            if (snapshot.doc == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Can't use a DocumentSnapshot for a document that doesn't exist for ");
                sb.append("startAfter");
                sb.append("().");
                throw new IllegalArgumentException(sb.toString());
            }

            Document document = snapshot.doc;

            // Values of the last loaded document for each orderBy field
            ArrayList<Value> fieldValues = new ArrayList<>();
            // One cursor value is collected for each ordering the query reports, in the same
            // order, so the bound lines up with the sort: the created value of the last document,
            // plus its key reference for any ordering on the document key.
            for (OrderBy orderBy : firestoreQuery.query.getOrderBy()) {
                if (orderBy.field.equals(FieldPath.KEY_PATH)) {
                    fieldValues.add(Values.refValue(firestoreQuery.firestore.databaseId, document.key));
                } else {
                    Value fieldValue = document.getField(orderBy.field);
                    // A created field still waiting for its server timestamp has no known value to
                    // start after, and a missing one cannot be compared, so both cases throw.
                    if (ServerTimestamps.isServerTimestamp(fieldValue)) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Invalid query. You are trying to start or end a query using a document for which the field '");
                        sb2.append(orderBy.field);
                        sb2.append("' is an uncommitted server timestamp. (Since the value of this field is unknown, you cannot start/end a query with it.)");
                        throw new IllegalArgumentException(sb2.toString());
                    } else if (fieldValue != null) {
                        fieldValues.add(fieldValue);
                    } else {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("Invalid query. You are trying to start or end a query using a document for which the field '");
                        sb3.append(orderBy.field);
                        sb3.append("' (used as the orderBy) does not exist.");
                        throw new IllegalArgumentException(sb3.toString());
                    }
                }
            }

            // Next page: same ordering, starting after the last loaded document, limited to 10
            Bound nextPage = new Bound(fieldValues, false);
            com.google.firebase.firestore.core.Query oldQuery = firestoreQuery.query;
            // The first copy keeps every part of the ordered query and swaps in the start bound;
            // the copy below then sets the limit to 10, first-n.
            com.google.firebase.firestore.core.Query nextQuery = new com.google.firebase.firestore.core.Query(
                    oldQuery.path, oldQuery.collectionGroup, oldQuery.filters, oldQuery.explicitSortOrder,
                    oldQuery.limit, oldQuery.limitType, nextPage, oldQuery.endAt);

            FirebaseFirestore firestore = firestoreQuery.firestore;
            if (firestore == null) throw null;
            Query newQuery = new Query(new com.google.firebase.firestore.core.Query(nextQuery.path,
                    nextQuery.collectionGroup, nextQuery.filters, nextQuery.explicitSortOrder, 10L,
                    com.google.firebase.firestore.core.Query.LimitType.LIMIT_TO_FIRST, nextQuery.startAt,
                    nextQuery.endAt), firestore);


            // Both listeners run on the main thread, where the deck and its views can be changed.
            Task<QuerySnapshot> task = newQuery.get();
            AllSayariDataLoadListener dataLoadListener = new AllSayariDataLoadListener(activity);

            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, dataLoadListener);

            AllSayariErrorLogListener errorLogListener = new AllSayariErrorLogListener(activity);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, errorLogListener);
        }
    }

    /**
     * Both callbacks follow the same rules: fetch more when few cards remain, show the empty state
     * after the last card, and otherwise advance currentIndex and count toward the interstitial.
     */
    public SwipeDeck.SwipeDeckCallback swipeListener = new SwipeDeck.SwipeDeckCallback() {

        @Override
        public void cardSwipedLeft(long index) {
            // Fetching triggers when exactly 5 cards remain counting the swiped one: with 10
            // loaded, swiping index 5 gives 10 - 5 = 5; with 20 loaded, it fires at index 15.
            if (shayariList.size() - index == 5) {
                loadMoreShayaris(AllSayariActivity.this, path);
            }

            // Swiping the last card, index size - 1, leaves nothing on top, so the buttons are
            // hidden and the no_fav text shown; currentIndex is not moved.
            if (index == shayariList.size() - 1) {
                mediaContainer.setVisibility(View.GONE);
                noFavText.setVisibility(View.VISIBLE);

            } else {
                // The log prints currentIndex before it is updated, so it shows the swiped card's
                // position.
                Log.d("TAG", "cardSwipedLeft: Index is  : " + currentIndex);
                // The card after the swiped one is now on top, so the buttons act on index + 1.
                currentIndex = index + 1;
                updateFavoriteIcon();
                swipeCount++;
                // An ad check runs on every swipe from the fifth one on. The counter resets only
                // inside the isLoaded() branch, so if it is false, each later swipe checks again.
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
            // Same page trigger as cardSwipedLeft: exactly 5 cards left counting the swiped one.
            if (shayariList.size() - index == 5) {
                loadMoreShayaris(AllSayariActivity.this, path);
            }

            // After the last card the buttons are hidden and currentIndex is kept.
            if (index == shayariList.size() - 1) {
                mediaContainer.setVisibility(View.GONE);
                noFavText.setVisibility(View.VISIBLE);
            } else {
                // Here the index is advanced before logging, so the log shows the new top card.
                currentIndex = index + 1;
                Log.d("TAG", "cardSwipedLeft: Index is  : " + currentIndex);
                updateFavoriteIcon();
                swipeCount++;
                // As in cardSwipedLeft, swipeCount resets only when the ad is loaded and shown.
                if (swipeCount > 4) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();
                        swipeCount = 0;
                    }
                }
            }
        }

    };

    /**
     * Sets the filled or outlined heart for the card at currentIndex by asking DatabaseHelper
     * whether its id is stored; shayariList must hold an item at that index, or get throws.
     */
    public final void updateFavoriteIcon() {

        DatabaseHelper favoriteHelper = DatabaseHelper.getInstance(getApplicationContext());
        ShayariData shayariData = shayariList.get((int) currentIndex);
        String shayariId = shayariData.getId();

        if (favoriteHelper.isFavorite(shayariId)) {
            favoriteButton.setImageResource(R.drawable.favorite_full);

        } else {
            favoriteButton.setImageResource(R.drawable.favorite_border);
        }

    }

}
