/*
 * Handles banner ad events for AllSayariActivity. A failed load logs its error code under the
 * activity's CLASS_NAME tag, and a successful load makes the AdView it was given visible.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import in.obnevel.mynameshayari.AllSayariActivity;

public class AllSayariBannerAdListener extends AdListener {

    public final AllSayariActivity activity;
    public final AdView adView;

    public AllSayariBannerAdListener(AllSayariActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(AllSayariActivity.CLASS_NAME, "onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdLoaded() {
        // This is the only place the banner is revealed, so a banner that never loads keeps the
        // visibility its layout set.
        adView.setVisibility(View.VISIBLE);
        Log.d(AllSayariActivity.CLASS_NAME, "onAdLoaded: ");
    }
}
