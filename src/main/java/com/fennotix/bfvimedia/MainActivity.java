/*
 * Hosts the browser screen: a search bar, a grid of video sites, a bottom navigation bar and a
 * BrowserManager fragment that owns the browser windows. onCreate wires the views and listeners
 * and picks one ad helper from the adMode string. onStart opens any URL the activity was launched
 * with and refreshes the ad filters when the stored day differs from today. onClick and
 * onEditorAction turn search text into a URL for a new window. onBackPressed handles overlay
 * pages, then Settings, then the current page, in that order, sharing back handling through
 * VDApp.instance.backCallback, which the home button clears.
 */
package com.fennotix.bfvimedia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;
import b.l.b.c0;
import b.l.b.m;

import com.vdapp.main.AdsInitListener;
import com.vdapp.main.SearchTextWatcher;
import com.vdapp.main.SettingsFragment;
import com.vdapp.main.VideoSitesListAdapter;
import com.vdapp.main.ads.AdHelper;
import com.vdapp.main.ads.FacebookAdHelper;
import com.vdapp.main.browsing.AdBlocker;
import com.vdapp.main.browsing.BrowserManager;
import com.vdapp.main.browsing.BrowserWindow;
import com.vdapp.main.browsing.FilterUpdateThread;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends j implements View.OnClickListener, TextView.OnEditorActionListener {

    public static InterstitialAd interstitialAd;

    public Uri launchUri;
    public c0 fragmentManager;
    public BrowserManager browser;
    public BottomNavigationView bottomNav;
    public LinearLayout toolbar;
    public EditText searchBar;
    public ImageView searchButton, searchCancel;
    /**
     * Read from the adMode string resource in onCreate. "0" selects the Facebook helper and any
     * other value selects AdHelper; showInterstitial branches on the same test.
     */
    public String adMode;
    public b.i.b.c_2.a_2 permissionHandler;
    public BottomNavigationView.b_2 navListener = new BottomNavigationView.b_2() {

    };

    /**
     * Only one of adHelper and fbAdHelper is constructed, according to adMode, so the other stays
     * null.
     */
    public AdHelper adHelper;
    public FacebookAdHelper fbAdHelper;

    /**
     * Looks up the page tagged "Downloads" and, only when one comes back non-null, builds a
     * transaction on fragmentManager, calls l with that page and then c. When no such page exists,
     * nothing happens.
     */
    public final void openDownloads() {
        m prevPage = fragmentManager.I("Downloads");
        if (prevPage != null) {
            b.l.b.a_2 transaction = new b.l.b.a_2(fragmentManager);
            transaction.l(prevPage);
            transaction.c();
        }
    }

    /**
     * Same pattern as openDownloads, for the page tagged "Whatsapp".
     */
    public final void openWhatsapp() {
        m prevPage = fragmentManager.I("Whatsapp");
        if (prevPage != null) {
            b.l.b.a_2 transaction = new b.l.b.a_2(fragmentManager);
            transaction.l(prevPage);
            transaction.c();
        }
    }

    /**
     * Same pattern as openDownloads, for the page tagged "History".
     */
    public final void openHistory() {
        m prevPage = fragmentManager.I("History");
        if (prevPage != null) {
            b.l.b.a_2 transaction = new b.l.b.a_2(fragmentManager);
            transaction.l(prevPage);
            transaction.c();
        }
    }

    /**
     * The branch matches the one helper onCreate built for the same adMode, so the null helper is
     * never dereferenced.
     */
    public void showInterstitial() {
        if (adMode.equals("0")) {
            InterstitialAd fbInterstitial = fbAdHelper.interstitialAd;
            // Showing is attempted only for an ad that has finished loading and has not been
            // invalidated. Otherwise the call does nothing.
            if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
                fbInterstitial.show();
            }
        } else {
            adHelper.showInterstitial();
        }
    }

    public interface BackCallback {
        void handleBack();
    }

    @Override
    public void onStart() {
        super.onStart();

        // launchUri comes from the launch intent in onCreate and is cleared after use, so later
        // onStart calls, such as returning from another app, do not open the same URL again.
        if (launchUri != null) {
            browser.newWindow(launchUri.toString());
            launchUri = null;
        }


        AdBlocker adBlock = browser.adBlock;
        Context context = browser.h();

        // Throws NullPointerException before any dialog appears if the BrowserManager has no
        // AdBlocker.
        Objects.requireNonNull(adBlock);
        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Today's day is formatted as a string and compared with the stored string. Any
        // difference, including nothing stored yet, shows the blocking dialog and starts
        // FilterUpdateThread; an equal string skips the update.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());
        String currentDate = dateFormatter.format(new Date());

        Log.d("VDDebug", "update: " + currentDate + " " + preferences.getString(context.getString(R.string.adFiltersLastUpdated), ""));

        // refresh the ad filters once per day
        if (!currentDate.equals(preferences.getString(context.getString(R.string.adFiltersLastUpdated), ""))) {
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

            alertDialog.setMessage("Updating. Please wait...");
            // The dialog cannot be dismissed by back or an outside touch. It is handed to
            // FilterUpdateThread together with the AdBlocker, context, preferences and today's
            // string.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            new FilterUpdateThread(adBlock, alertDialog, context, preferences, currentDate).start();
        }
    }

    @Override
    public void onBackPressed() {
        // Overlay pages are checked before Settings, so if both exist the overlay branch wins and
        // the bottom bar visibility is left unchanged.
        if (fragmentManager.I("Downloads") != null || fragmentManager.I("History") != null || fragmentManager.I("Whatsapp") != null) {
            VDApp.instance.backCallback.handleBack();
            browser.resumeCurrentWindow();
            bottomNav.setSelectedItemId(R.id.navigation_home);

        } else if (fragmentManager.I("Settings") != null) {

            VDApp.instance.backCallback.handleBack();
            browser.resumeCurrentWindow();
            // Opening Settings in onClick set the bottom bar to GONE, so leaving Settings restores
            // it to VISIBLE.
            bottomNav.setVisibility(View.VISIBLE);
        } else {
            // Reached when no overlay or Settings page is present. A registered backCallback takes
            // priority; otherwise an interstitial is attempted before o.a().
            if (VDApp.instance.backCallback != null) {
                VDApp.instance.backCallback.handleBack();
            } else {
                showInterstitial();
                o.a();
            }


        }
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (view.getId()) {
            case R.id.btn_search: {
                url = searchBar.getText().toString();
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }
                } else {
                    url = "https://google.com/search?q=" + Uri.encode(url);
                }

                browser.newWindow(url);
                break;
            }

            case R.id.btn_settings: {
                // The current window is hidden and paused, and the bottom bar hidden, only when
                // Settings is not already open, so a repeated tap does not add a second Settings
                // page.
                if (fragmentManager.I("Settings") == null) {
                    browser.hideCurrentWindow();
                    browser.pauseCurrentWindow();
                    bottomNav.setVisibility(View.GONE);
                    b.l.b.a_2 transaction = new b.l.b.a_2(fragmentManager);
                    transaction.f(R.id.main_content, new SettingsFragment(), "Settings", 1);
                    transaction.c();
                }
                // Runs on every settings tap, even when the Settings page is already open.
                showInterstitial();
                break;
            }

            case R.id.btn_home: {
                toolbar.setVisibility(View.VISIBLE);
                searchBar.getText().clear();
                // close every open browser window
                if (browser.windows.size() > 0) {
                    // Windows are removed through the iterator itself; removing from
                    // browser.windows directly inside this loop would throw
                    // ConcurrentModificationException.
                    Iterator<BrowserWindow> iterator = browser.windows.iterator();
                    while (iterator.hasNext()) {
                        BrowserWindow window = iterator.next();
                        b.l.b.a_2 transaction = new b.l.b.a_2(browser.A);
                        transaction.l(window);
                        transaction.c();
                        iterator.remove();
                    }
                }
                // Throws NullPointerException if the BrowserManager has no host activity; the
                // returned value is not used.
                Objects.requireNonNull(browser.getHostActivity());
                // With backCallback cleared, the next back press with no overlay or Settings page
                // takes the showInterstitial branch of onBackPressed.
                VDApp.instance.backCallback = null;
                break;
            }

            case R.id.btn_search_cancel: {
                searchBar.getText().clear();
                break;
            }

        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's GO action loads a page, using the same URL rules as the search
        // button.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String url = searchBar.getText().toString();
            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
            } else {
                url = "https://google.com/search?q=" + Uri.encode(url);
            }

            browser.newWindow(url);
        }
        // Returning false tells the system the action was not consumed, so its default handling
        // still runs.
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the superclass first and then to permissionHandler, which must
        // be assigned before any request returns.
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; Android throws if a feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Audience Network is initialised before the Facebook InterstitialAd below is created and
        // loaded.
        AudienceNetworkAds.buildInitSettings(this).withInitListener(new AdsInitListener()).initialize();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        interstitialAd.loadAd();

        // Kept for onStart, which opens it once the BrowserManager exists.
        launchUri = getIntent().getData();

        fragmentManager = n();
        // When the lookup for tag "BM" returns null, a new BrowserManager is passed with that tag
        // to a transaction. Otherwise the returned one is reused, so a recreated activity does not
        // create a second manager.
        browser = (BrowserManager) n().I("BM");
        if (browser == null) {
            b.l.b.a_2 transaction = new b.l.b.a_2(fragmentManager);
            browser = new BrowserManager();
            transaction.f(0, browser, "BM", 1);
            transaction.c();
        }
        bottomNav = findViewById(R.id.nav_view);
        bottomNav.setOnNavigationItemSelectedListener(navListener);
        bottomNav.setItemIconTintList(null);
        toolbar = findViewById(R.id.toolbar);
        searchCancel = findViewById(R.id.btn_search_cancel);
        searchCancel.setOnClickListener(this);
        searchButton = findViewById(R.id.btn_search);
        searchBar = findViewById(R.id.et_search_bar);
        searchBar.addTextChangedListener(new SearchTextWatcher(this));

        searchBar.setOnEditorActionListener(this);
        searchButton.setOnClickListener(this);
        ImageView homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        ImageView settingsButton = findViewById(R.id.btn_settings);
        settingsButton.setOnClickListener(this);
        RecyclerView videoSitesList = findViewById(R.id.rvVideoSitesList);
        // Lays out the video sites in a grid of 4 columns.
        videoSitesList.setLayoutManager(new GridLayoutManager(this, 4));
        VideoSitesListAdapter videoSitesListAdapter = new VideoSitesListAdapter(this);
        videoSitesList.setAdapter(videoSitesListAdapter);
        adMode = getString(R.string.adMode);
        if (adMode.equals("0")) {
            fbAdHelper = new FacebookAdHelper(this);
        } else {
            adHelper = new AdHelper(this);
        }
    }
}
