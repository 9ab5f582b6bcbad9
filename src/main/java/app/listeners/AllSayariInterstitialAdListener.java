package app.listeners;

import android.util.Log;

import in.obnevel.mynameshayari.AllSayariActivity;

/**
 * Logs interstitial events; callbacks a(int), c() and o() are left empty on purpose.
 */
public class AllSayariInterstitialAdListener extends b.d.b.b.a.b_2 {
    public final AllSayariActivity activity;

    public AllSayariInterstitialAdListener(AllSayariActivity activity) {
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
        Log.d(AllSayariActivity.CLASS_NAME, "onAdLoaded: ");
    }

    @Override
    public void e() {
        Log.d(AllSayariActivity.CLASS_NAME, "onAdOpened: ");
    }

    @Override
    public void o() {
    }

    @Override
    public void a() {
        Log.d(AllSayariActivity.CLASS_NAME, "onAdClosed: ");
        // The same interstitialAd instance is called again with a freshly built value each time
        // this runs.
        activity.interstitialAd.a(new b.d.b.b.a.d_2.a_2().a());
    }
}
