/*
 * Handles banner ad events for MainActivity. A failed load logs its error code under the
 * activity's TAG, and a successful load makes the AdView it was given visible.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import in.obnevel.mynameshayari.MainActivity;

public class MainBannerAdListener extends AdListener {

    public final MainActivity activity;
    public final AdView adView;

    public MainBannerAdListener(MainActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(MainActivity.TAG, "onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdLoaded() {
        // This is the only place the banner is revealed, so a banner that never loads keeps its
        // layout visibility.
        adView.setVisibility(View.VISIBLE);
        Log.d(MainActivity.TAG, "onAdLoaded: ");
    }
}
