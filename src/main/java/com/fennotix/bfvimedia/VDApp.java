/*
 * Holds state shared by the activities. onCreate publishes the app through instance and sets up
 * the adManager, back callback and DownloadManager intent fields.
 */
package com.fennotix.bfvimedia;

import android.app.Application;
import android.content.Intent;

import c.b.b.a.a.k;

import com.fennotix.bfvimedia.download_feature.DownloadManager;

public class VDApp extends Application {

    public static VDApp instance;
    public k adManager;
    public MainActivity.BackCallback backCallback;
    public Intent downloadIntent;



    @Override
    public void onCreate() {
        super.onCreate();
        // MainActivity reads backCallback through this static field, so it must be set before any
        // activity runs.
        instance = this;
        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
    }

}
