package com.vdapp.main;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AdsInitListener implements AudienceNetworkAds.InitListener {

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("VDDebug", "ads: " + result.getMessage());
    }
}
