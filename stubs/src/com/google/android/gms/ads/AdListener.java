// Stand-in for the Google Mobile Ads SDK (no ad service can be reached here): the listener the app extends.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
