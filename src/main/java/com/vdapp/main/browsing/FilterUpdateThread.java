/*
 * Dismisses the given dialog from a background thread. It posts the dismissal to the main looper,
 * because views may only be touched on the UI thread.
 */
package com.vdapp.main.browsing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class FilterUpdateThread extends Thread {

    final AlertDialog alertDialog;

    public FilterUpdateThread(AdBlocker adBlock, AlertDialog alertDialog, Context context, SharedPreferences preferences, String currentDate) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(alertDialog::dismiss);
    }
}
