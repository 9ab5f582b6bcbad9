package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import in.obnevel.mynameshayari.AllSayariActivity;

/**
 * Logs interstitial events; onAdFailedToLoad, onAdLeftApplication and onAdClicked are left empty
 * on purpose.
 */
public class AllSayariInterstitialAdListener extends AdListener {
    public final AllSayariActivity activity;

    public AllSayariInterstitialAdListener(AllSayariActivity activity) {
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
        Log.d(AllSayariActivity.CLASS_NAME, "onAdLoaded: ");
    }

    @Override
    public void onAdOpened() {
        Log.d(AllSayariActivity.CLASS_NAME, "onAdOpened: ");
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        Log.d(AllSayariActivity.CLASS_NAME, "onAdClosed: ");
        // The same interstitialAd instance loads again with a freshly built request each time this
        // runs.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
