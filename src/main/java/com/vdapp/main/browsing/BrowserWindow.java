/*
 * One browser tab as a fragment: a JavaScript-enabled WebView that loads url inside the app and
 * passes any download to the download service. As back handler it first goes back through the page
 * history. With no history left, it removes itself, leaves the manager's list and hands back
 * handling to the new top window, or to null when none remains.
 */
package com.vdapp.main.browsing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.l.b.a_2;
import b.l.b.m;

import com.fennotix.bfvimedia.MainActivity;
import com.fennotix.bfvimedia.VDApp;

public class BrowserWindow extends m implements MainActivity.BackCallback {

    /**
     * Must be set before the fragment is added, since onCreateView loads it.
     */
    public String url;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(h());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener((address, userAgent, contentDisposition, mimeType, contentLength) ->
                h().startService(new Intent(VDApp.instance.downloadIntent).setData(Uri.parse(address))));
        webView.loadUrl(url);
        return webView;
    }

    @Override
    public void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        BrowserManager browser = ((MainActivity) h()).browser;
        a_2 transaction = new a_2(A);
        transaction.l(this);
        transaction.c();
        browser.windows.remove(this);
        VDApp.instance.backCallback = browser.currentWindow();
    }
}
