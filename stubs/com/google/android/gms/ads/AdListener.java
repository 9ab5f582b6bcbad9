package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener: onAdFailedToLoad, onAdLoaded, onAdOpened and onAdClosed;
 * onAdLeftApplication and onAdClicked are callbacks that the stand-in ads never give.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
