/*
 * Behaves the same as AdLoadListener: closing an ad requests the next one from the activity, and a
 * finished load sets the activity's shown flag.
 */
package com.telneza.quotes;

import com.google.android.gms.ads.AdListener;

class AdReloadListener extends AdListener {
    final BaseActivity activity;
    AdReloadListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.requestAd();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.setAdShown(true);
    }
}
