/*
 * Sets up the interstitial k with the unit ID from resources and a newly built request e.
 * showInterstitial then calls f only when a() returns true.
 */
package com.vdapp.main.ads;

import android.content.Context;

import c.b.b.a.a.e;
import c.b.b.a.a.k;

import com.fennotix.bfvimedia.R;

public class AdHelper {

    public k interstitial;

    public AdHelper(Context context) {
        interstitial = new k(context);
        interstitial.d(context.getString(R.string.INTER_ID));
        interstitial.b(new e(new e.a_2()));
    }

    public void showInterstitial() {
        if (interstitial.a()) {
            interstitial.f();
        }
    }
}
