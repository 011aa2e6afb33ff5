/*
 * A plain white settings page, shown as a fragment, that takes over back handling while it is
 * open. On creation it hides the toolbar and stores the current back callback before installing
 * itself. On back it shows the toolbar again, removes itself and reinstates the stored callback.
 */
package com.vdapp.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.l.b.a_2;
import b.l.b.m;

import com.fennotix.bfvimedia.MainActivity;
import com.fennotix.bfvimedia.VDApp;

public class SettingsFragment extends m implements MainActivity.BackCallback {

    private MainActivity.BackCallback previousCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before the next line replaces it, so handleBack can put it back.
        previousCallback = VDApp.instance.backCallback;
        VDApp.instance.backCallback = this;
        ((MainActivity) h()).toolbar.setVisibility(View.GONE);
        TextView page = new TextView(h());
        page.setText("Settings");
        page.setBackgroundColor(Color.WHITE);
        return page;
    }

    @Override
    public void handleBack() {
        ((MainActivity) h()).toolbar.setVisibility(View.VISIBLE);
        a_2 transaction = new a_2(A);
        transaction.l(this);
        transaction.c();
        VDApp.instance.backCallback = previousCallback;
    }
}
