/*
 * Receives Audience Network's init callback and ignores its result.
 */
package com.vdapp.main;

import com.facebook.ads.AudienceNetworkAds;

public class AdsInitListener implements AudienceNetworkAds.InitListener {

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
    }
}
