/*
 * Creates an Audience Network interstitial and starts loading it as soon as the helper is built.
 */
package com.vdapp.main.ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

public class FacebookAdHelper {

    public InterstitialAd interstitialAd;

    public FacebookAdHelper(Context context) {
        interstitialAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();
    }
}
