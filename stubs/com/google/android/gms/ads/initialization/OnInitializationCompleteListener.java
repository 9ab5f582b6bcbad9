package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads initialization listener.
 */
public interface OnInitializationCompleteListener {
}
