/*
 * Robolectric tests that drive the app through its real screens. start walks through the splash,
 * disclaimer and main activity and leaves main set for the other tests. Those tests check the
 * search bar, the site list, incoming links, back and home handling across settings and stacked
 * browser windows, and a download through the DownloadManager service. The helpers print each
 * screen's text, follow started activities and read the current browser window after running
 * pending main-thread work.
 */
package com.fennotix.bfvimedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.fennotix.bfvimedia.download_feature.DownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    MainActivity main;

    /**
     * Prints the visible text of the whole window, so a test run logs what each screen shows.
     */
    static <T extends Activity> T show(T activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + shadowOf(activity.getWindow().getDecorView()).innerText());
        return activity;
    }

    /**
     * Consumes the next activity start that activity recorded and checks that it targets the
     * expected class. It then builds and sets up that class from the same intent, so the new
     * screen sees the same data and extras.
     */
    static <T extends Activity> T next(Activity activity, Class<T> started) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(started, intent).setup().get());
    }

    WebView window() {
        // Runs queued main-thread work first, so that a committed window transaction has created
        // its WebView.
        ShadowLooper.idleMainLooper();
        return main.browser.currentWindow().webView;
    }

    String loaded() {
        return shadowOf(window()).getLastLoadedUrl();
    }

    /** The app's start, printing each screen. */
    @Test
    public void start() {
        SplashActivity splash = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The splash must not have moved on after three seconds but must have after one more, so
        // its delay falls within three to four seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Disclaimer disclaimer = next(splash, Disclaimer.class);
        disclaimer.findViewById(R.id.button).performClick();
        main = next(disclaimer, MainActivity.class);
        // Both earlier screens must have finished, so neither stays beneath main.
        assertTrue(splash.isFinishing() && disclaimer.isFinishing());
    }

    @Test
    public void searchBarOpensAddressOrSearchPageAndClears() {
        start();
        main.searchBar.setText("example.com");
        main.searchButton.performClick();
        assertEquals("http://example.com", loaded());
        main.searchBar.setText("cats");
        main.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://google.com/search?q=cats", loaded());
        assertTrue(main.searchCancel.isShown());
        main.searchCancel.performClick();
        assertFalse(main.searchCancel.isShown() || main.searchBar.length() > 0);
    }

    @Test
    public void videoSiteAndSentLinkOpenInWindowOnce() {
        start();
        ((ViewGroup) main.findViewById(R.id.rvVideoSitesList)).getChildAt(1).performClick();
        assertEquals("https://vimeo.com", loaded());
        // A new main activity is launched with a VIEW link and taken through pause, stop and
        // start. It must open the link in exactly one window, not again when it restarts.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/v"))).setup().pause().stop().start().get();
        assertEquals("http://example.org/v", loaded());
        assertEquals(1, main.browser.windows.size());
    }

    @Test
    public void settingsBackAndHomeCloseWhatShowsOnTop() {
        start();
        // Fixes the ad state before the clicks below: adMode "0", a Facebook helper whose
        // interstitial never loads, and no Google helper.
        main.adMode = "0";
        main.fbAdHelper = new com.vdapp.main.ads.FacebookAdHelper(main);
        main.adHelper = null;
        main.browser.newWindow("http://a.example");
        main.browser.newWindow("http://b.example");
        WebView top = window();
        main.findViewById(R.id.btn_settings).performClick();
        ShadowLooper.idleMainLooper();
        // Opening settings must hide and pause the top window and hide both bars.
        assertTrue(!top.isShown() && !main.bottomNav.isShown() && !main.toolbar.isShown() && shadowOf(top).wasOnPauseCalled());
        main.onBackPressed();
        // Back closes settings, shows the bars again and resumes the same top WebView.
        assertTrue(window().isShown() && main.bottomNav.isShown() && main.toolbar.isShown() && shadowOf(top).wasOnResumeCalled());
        // While the page has history, back only steps back inside it, exactly once.
        shadowOf(top).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(top).getGoBackInvocations());
        shadowOf(top).setCanGoBack(false);
        // With no history left, back closes window b; window a becomes current and takes over as
        // the back handler.
        main.onBackPressed();
        assertEquals("http://a.example", loaded());
        assertSame(main.browser.windows.get(0), VDApp.instance.backCallback);
        main.onBackPressed();
        // Closing the last window leaves no back handler.
        assertNull(VDApp.instance.backCallback);
        main.browser.newWindow("http://a.example");
        main.searchBar.setText("a");
        // Home must close every window, clear the search text and drop the back handler, leaving a
        // single child in the main content.
        main.findViewById(R.id.btn_home).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.browser.windows.isEmpty() && main.searchBar.length() == 0 && VDApp.instance.backCallback == null);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.main_content)).getChildCount());
        // With nothing left on top, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void downloadSavesOfferedFile() throws Exception {
        start();
        main.browser.newWindow("http://a.example");
        File offered = File.createTempFile("video", ".mp4");
        Files.write(offered.toPath(), new byte[] {1, 2, 3});
        // Hands the download listener a file: URI for a three-byte temp file, as a page offering
        // it would.
        shadowOf(window()).getDownloadListener().onDownloadStart(offered.toURI().toString(), null, null, "video/mp4", 3);
        // The listener only starts the service, so the test runs the recorded intent through
        // DownloadManager by hand.
        Robolectric.buildIntentService(DownloadManager.class, shadowOf(VDApp.instance).getNextStartedService()).handleIntent();
        // The download is saved under the temp file's own name, which is the last segment of its
        // URI.
        File saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), offered.getName());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(saved.toPath()));
    }
}
