package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import in.obnevel.mynameshayari.FavoriteActivity;

/**
 * Logs interstitial events; onAdFailedToLoad, onAdLeftApplication and onAdClicked are left empty
 * on purpose.
 */
public class FavoriteInterstitialAdListener extends AdListener {

    public final FavoriteActivity activity;

    public FavoriteInterstitialAdListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.d(FavoriteActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void onAdOpened() {
        Log.d(FavoriteActivity.TAG, "onAdOpened: ");
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        Log.d(FavoriteActivity.TAG, "onAdClosed: ");
        // The same interstitialAd instance loads again with a freshly built request each time this
        // runs.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
