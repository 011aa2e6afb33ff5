/*
 * Shows the disclaimer screen between SplashActivity and MainActivity. On creation it loads a
 * Facebook interstitial, sets up the AdView and stores a fresh adManager on the shared VDApp. The
 * button click then opens MainActivity, calls adManager.f() and closes this screen.
 */
package com.fennotix.bfvimedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.c.j;

import c.b.b.a.a.e;
import c.b.b.a.a.k;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

public class Disclaimer extends j {
    public VDApp app;
    public AdView adView;
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disclaimer);

        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        interstitialAd.loadAd();


        adView = findViewById(R.id.adView);
        adView.a(new e(new e.a_2()));

        app = (VDApp) getApplication();
        // Replaces the adManager that SplashActivity stored on VDApp, so any later code reading
        // app.adManager gets this instance.
        app.adManager = new k(app);
        app.adManager.d(app.getResources().getString(R.string.INTER_ID));

        app.adManager.b(new e(new e.a_2()));


        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Disclaimer.this, MainActivity.class);
                startActivity(intent);
                app.adManager.f();

                // Finishing removes this screen from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();

            }
        });
    }
}
