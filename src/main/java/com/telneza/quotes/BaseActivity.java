package com.telneza.quotes;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.j;

public class BaseActivity extends Activity {
    private j interstitial;
    private boolean adShown = false;

    public j getInterstitial(){
        return this.interstitial;
    }

    public void setAdShown(boolean isAdShown){
        this.adShown = isAdShown;
    }

    public boolean getAdShown(){
        return this.adShown;
    }

    public void initAd(){
        interstitial = new j(this);
        interstitial.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        //Initiating the ad...
        requestAd();
        interstitial.a(new AdLoadListener(this));
    }

    public void requestAd() {
        if(interstitial != null){
            d_2 adRequest = new f().a();
            interstitial.a(adRequest);
        }else
            this.initAd();

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new j(this);
        interstitial.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        //Initiating the ad...
        requestAd();
        interstitial.a(new AdReloadListener(this));
    }
}
