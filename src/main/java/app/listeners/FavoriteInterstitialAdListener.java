package app.listeners;

import android.util.Log;

import in.obnevel.mynameshayari.FavoriteActivity;

/**
 * Logs interstitial events; callbacks a(int), c() and o() are left empty on purpose.
 */
public class FavoriteInterstitialAdListener extends b.d.b.b.a.b_2 {

    public final FavoriteActivity activity;

    public FavoriteInterstitialAdListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        Log.d(FavoriteActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void e() {
        Log.d(FavoriteActivity.TAG, "onAdOpened: ");
    }

    @Override
    public void o() {
    }

    @Override
    public void a() {
        Log.d(FavoriteActivity.TAG, "onAdClosed: ");
        // The same interstitialAd instance is called again with a freshly built value each time
        // this runs.
        activity.interstitialAd.a(new b.d.b.b.a.d_2.a_2().a());
    }
}
