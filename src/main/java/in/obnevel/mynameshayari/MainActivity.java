/*
 * Home screen that lists twelve shayari categories in a vertical RecyclerView, shows a banner ad,
 * and offers a menu for favorites, rating, sharing, the privacy page and email contact. The store
 * page link built in onCreate is shared by the rate, update and share menu items. Pressing back
 * checks a stored rate flag. If the flag is set, the activity leaves normally; otherwise a rating
 * dialog appears whose buttons go to MainRateListener and MainExitListener.
 */
package in.obnevel.mynameshayari;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.listeners.MainBannerAdListener;
import app.listeners.MainExitListener;
import app.listeners.MainRateListener;
import app.listeners.adapters.CategoryAdapter;
import app.listeners.helpers.AppHelper;
import app.listeners.helpers.PrefsHelper;

import in.obnevel.mynameshayari.cls.CategoryData;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements CategoryAdapter.OnCategoryClickListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    public AppHelper appHelper;
    public RecyclerView recyclerView;
    public ArrayList<CategoryData> categoryList;
    public CategoryAdapter categoryAdapter;
    public Boolean isRated;
    public String appUrl;

    @Override
    public void onBackPressed() {

        final Context applicationContext = getApplicationContext();
        // PrefsHelper.instance is created on first use from the application context, so the lookup
        // below works even if nothing else has set it up yet.
        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(applicationContext);
        }
        // The rate flag defaults to false, so until true is stored every back press shows the
        // rating dialog.
        isRated = PrefsHelper.instance.preferences.getBoolean("rate", false);
        // Once rated, back goes to the framework's own back press, which finishes the activity.
        if (isRated) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            // The parent layout is passed only to size the view; false keeps the view out of that
            // parent so the dialog can host it.
            View subView = inflater.inflate(R.layout.rating, MainActivity.this.findViewById(R.id.parent_layout), false);


            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            // The dialog's fields are set on the builder's params directly, with mViewLayoutResId
            // cleared so the inflated subView is used as the custom view.
            AlertController.AlertParams params = builder.P;
            params.mView = subView;
            params.mViewLayoutResId = 0;
            params.mViewSpacingSpecified = false;
            params.mPositiveButtonText = "Yes sure ";
            params.mPositiveButtonListener = new MainRateListener(this);
            params.mNegativeButtonText = "Not now ";
            params.mNegativeButtonListener = new MainExitListener(this);
            builder.create().show();

        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The store page URL is built from the package name, so it follows the installed
        // application id.
        appUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();


        recyclerView = findViewById(R.id.rv_view);

        //Arraylist for CategoryAdapter
        categoryList = new ArrayList<>();
        // The adapter is built over categoryList before the categories are added, and the
        // notifyDataSetChanged call below makes it show them.
        categoryAdapter = new CategoryAdapter(categoryList, getApplicationContext(), this);

        appHelper = new AppHelper(getApplicationContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(categoryAdapter);
        appHelper = new AppHelper(getApplicationContext());

        // The order of the list sets each category's position, which is the value onCategoryClick
        // receives.
        categoryList.add(new CategoryData("Love Shayari", R.drawable.love_l2));
        categoryList.add(new CategoryData("Dosti Shayari", R.drawable.dosti_2));
        categoryList.add(new CategoryData("Attitude Shayari", R.drawable.zindadi_2));
        categoryList.add(new CategoryData("Funny Shayari", R.drawable.funny_2));
        categoryList.add(new CategoryData("Bewafa Shayari", R.drawable.bewafa_2));
        categoryList.add(new CategoryData("Sad Shayari", R.drawable.sad_2));
        categoryList.add(new CategoryData("Judai Shayari", R.drawable.judai_2));
        categoryList.add(new CategoryData("Dard Shayari", R.drawable.dard_2));
        categoryList.add(new CategoryData("Good Morning Shayari", R.drawable.gm2));
        categoryList.add(new CategoryData("Good Night Shayari", R.drawable.gn2));
        categoryList.add(new CategoryData("Birthday Shayari", R.drawable.birthday_2));
        categoryList.add(new CategoryData("New Year Shayari", R.drawable.new_year_2));

        categoryAdapter.notifyDataSetChanged();

        // initialize the mobile ads SDK
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {};
        // The Mobile Ads SDK is initialised before the banner makes its first request.
        MobileAds.initialize(this, listener);

        //Banner Ad
        final AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new MainBannerAdListener(this, adView));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // Each item is checked with its own if, and super is called for every item afterwards.
        // rate_us and check_update both open the same store page.
        if (id == R.id.favorite) {
            startActivity(new Intent(this, FavoriteActivity.class));
        }
        if (id == R.id.rate_us) {
            appHelper.openLink(appUrl);
        }
        if (id == R.id.check_update) {
            appHelper.openLink(appUrl);
        }

        if (id == R.id.privacy_policy) {
            appHelper.openLink("https://privacy-policy.example/home");
        }
        if (id == R.id.share_app) {
            // Shares the app link as plain text, started directly without a chooser.
            final Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "Download this amazing Hindi Shayari app " + " \n " + appUrl);
            startActivity(share);
        }

        if (id == R.id.bug_report) {
            sendEmail("contact@mail.example", "Hindi Shayari Bug Report");

        }
        if (id == R.id.contact_us) {
            sendEmail("contact@mail.example", "Hindi Shayari");

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Send Email
     *
     * @param email   Recipient address
     * @param subject Subject of the email
     */
    public final void sendEmail(final String email, final String subject) {

        // ACTION_SENDTO with a mailto URI limits the choice to email apps and carries the
        // recipient in the URI.
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + email));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, " ");

        // startActivity throws when no app can handle the intent, so when no email app is
        // installed the call is skipped silently.
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    @Override
    public void onCategoryClick(int position) {

    }
}
