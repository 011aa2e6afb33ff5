/*
 * A fragment that keeps the open browser windows as a stack. newWindow appends a BrowserWindow,
 * adds it over the main content and makes it the back handler, and the last entry counts as the
 * current window. The hide, pause and resume helpers act on that window's WebView and do nothing
 * while the list is empty.
 */
package com.vdapp.main.browsing;

import android.os.Bundle;
import android.view.View;

import b.l.b.a_2;
import b.l.b.m;

import com.fennotix.bfvimedia.MainActivity;
import com.fennotix.bfvimedia.R;
import com.fennotix.bfvimedia.VDApp;

import java.util.ArrayList;
import java.util.List;

public class BrowserManager extends m {

    public AdBlocker adBlock;
    /**
     * Newest entry last; a closing BrowserWindow removes itself from this list.
     */
    public List<BrowserWindow> windows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adBlock = new AdBlocker();
    }

    public MainActivity getHostActivity() {
        return (MainActivity) h();
    }

    public void newWindow(String url) {
        BrowserWindow window = new BrowserWindow();
        window.url = url;
        windows.add(window);
        a_2 transaction = new a_2(A);
        transaction.f(R.id.main_content, window, null, 1);
        transaction.c();
        VDApp.instance.backCallback = window;
    }

    public BrowserWindow currentWindow() {
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    public void hideCurrentWindow() {
        // webView is only set once the window's view is created. That happens after the committed
        // transaction runs, not within newWindow.
        if (currentWindow() != null) {
            currentWindow().webView.setVisibility(View.GONE);
        }
    }

    public void pauseCurrentWindow() {
        if (currentWindow() != null) {
            currentWindow().webView.onPause();
        }
    }

    public void resumeCurrentWindow() {
        if (currentWindow() != null) {
            currentWindow().webView.setVisibility(View.VISIBLE);
            currentWindow().webView.onResume();
        }
    }
}
