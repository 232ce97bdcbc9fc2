// Stand-in for the Google Mobile Ads SDK (not served here): the listener's callbacks, never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
