package com.fennotix.bfvimedia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.vdapp.main.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    MainActivity main;

    @Before
    public void open() throws Exception {
        main = Start.main(null);
    }

    WebView window() {
        ShadowLooper.idleMainLooper();
        return main.browser.currentWindow().webView;
    }

    String loaded() {
        return shadowOf(window()).getLastLoadedUrl();
    }

    @Test
    public void startShowsDisclaimerAfterFourSecondsThenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(Disclaimer.class.getName(), disclaimer.getIntent().getComponent().getClassName());
        disclaimer.findViewById(R.id.button).performClick();
        assertTrue(splash.isFinishing() && splash.app.adManager != null && disclaimer.isFinishing() && disclaimer.adView.isShown());
        assertEquals(MainActivity.class.getName(), shadowOf(disclaimer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.toolbar.isShown() && main.bottomNav.isShown() && main.findViewById(R.id.rvVideoSitesList).isShown());
    }

    @Test
    public void searchBarOpensAddressOrSearchPageAndClears() {
        main.searchBar.setText("example.com");
        main.searchButton.performClick();
        assertEquals("http://example.com", loaded());
        main.searchBar.setText("cats");
        main.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://google.com/search?q=cats", loaded());
        assertSame(main.browser.windows.get(1), VDApp.instance.backCallback);
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.main_content)).getChildCount());
        assertTrue(main.searchCancel.isShown());
        main.searchCancel.performClick();
        assertFalse(main.searchCancel.isShown() || main.searchBar.length() > 0);
    }

    @Test
    public void videoSiteAndSentLinkOpenInWindow() throws Exception {
        ((ViewGroup) main.findViewById(R.id.rvVideoSitesList)).getChildAt(1).performClick();
        assertEquals("https://vimeo.com", loaded());
        main = Start.main(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/v")));
        assertEquals("http://example.org/v", loaded());
    }

    @Test
    public void settingsBackAndHomeCloseWhatShowsOnTop() {
        main.browser.newWindow("http://a.example");
        main.browser.newWindow("http://b.example");
        WebView top = window();
        main.findViewById(R.id.btn_settings).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!top.isShown() && !main.bottomNav.isShown() && shadowOf(top).wasOnPauseCalled());
        assertTrue(VDApp.instance.backCallback instanceof SettingsFragment);
        main.onBackPressed();
        assertTrue(window().isShown() && main.bottomNav.isShown() && shadowOf(top).wasOnResumeCalled());
        shadowOf(top).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(top).getGoBackInvocations());
        shadowOf(top).setCanGoBack(false);
        main.onBackPressed();
        assertEquals("http://a.example", loaded());
        assertSame(main.browser.windows.get(0), VDApp.instance.backCallback);
        main.onBackPressed();
        assertNull(VDApp.instance.backCallback);
        main.browser.newWindow("http://a.example");
        main.browser.newWindow("http://b.example");
        main.searchBar.setText("a");
        window();
        main.findViewById(R.id.btn_home).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.browser.windows.isEmpty() && main.searchBar.length() == 0 && VDApp.instance.backCallback == null);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.main_content)).getChildCount());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
