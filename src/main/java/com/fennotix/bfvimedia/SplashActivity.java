/*
 * Shows a full-screen splash and passes fn2 a listener whose callback does nothing. It stores a
 * new adManager on VDApp and, after a fixed 4000 ms delay, opens Disclaimer and finishes.
 */
package com.fennotix.bfvimedia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import b.b.c.j;

import c.b.b.a.a.e;
import c.b.b.a.a.k;
import c.b.b.a.a.w.b_2;
import c.b.b.a.a.w.c_2;
import c.b.b.a.e.a.fn2;

public class SplashActivity extends j {

    public VDApp app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        c_2 listener = new c_2() {
            @Override
            public void a(b_2 status) {


            }
        };
        fn2.f().c(this, null, listener);

        app = (VDApp) getApplication();

        // This adManager is replaced when Disclaimer creates its own.
        app.adManager = new k(app);
        app.adManager.d(app.getResources().getString(R.string.INTER_ID));

        app.adManager.b(new e(new e.a_2()));
        // Both branches open Disclaimer and finish this activity. They differ only in that a true
        // adManager.a() result is followed by adManager.f().
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                if (app.adManager.a()) {
                    startActivity(new Intent(getApplicationContext(), Disclaimer.class));


                    finish();
                    app.adManager.f();
                } else {
                    startActivity(new Intent(getApplicationContext(), Disclaimer.class));


                    finish();
                }

            }
        }, 4000);


    }
}
