package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ads SDK entry point. The stand-in ads need no set-up, so initialize only takes
 * the call.
 */
public class MobileAds {

    /**
     * Never calls the listener, unlike the real SDK, which reports when set-up completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
