/*
 * Base activity that owns one interstitial ad and a flag that records whether an ad has loaded.
 * onCreate builds the ad, loads it and attaches an AdReloadListener. initAd does the same with an
 * AdLoadListener, and requestAd falls back to initAd when no ad exists. Both listeners call
 * requestAd when an ad closes, so a new ad loads each time one is dismissed.
 */
package com.telneza.quotes;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BaseActivity extends Activity {
    private InterstitialAd interstitial;
    /**
     * Set to true by the listeners on load; nothing in this class sets it back to false.
     */
    private boolean adShown = false;

    public InterstitialAd getInterstitial(){
        return this.interstitial;
    }

    public void setAdShown(boolean isAdShown){
        this.adShown = isAdShown;
    }

    public boolean getAdShown(){
        return this.adShown;
    }

    public void initAd(){
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        //Initiating the ad...
        requestAd();
        interstitial.setAdListener(new AdLoadListener(this));
    }

    /**
     * Loads a fresh ad into the existing interstitial, or builds one through initAd when none
     * exists. initAd sets the field before calling back here, so the recursion stops after one
     * level.
     */
    public void requestAd() {
        if(interstitial != null){
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }else
            this.initAd();

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        //Initiating the ad...
        requestAd();
        interstitial.setAdListener(new AdReloadListener(this));
    }
}
