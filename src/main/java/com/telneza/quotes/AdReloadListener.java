package com.telneza.quotes;

import com.google.android.gms.ads.a_2;

class AdReloadListener extends a_2 {
    final BaseActivity activity;
    AdReloadListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.requestAd();
    }

    @Override
    public void b() {
        super.b();
        activity.setAdShown(true);
    }
}
