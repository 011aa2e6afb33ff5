package com.fennotix.bfvimedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Runs the app as a device would and prints each screen: mvn test -Dtest=Start. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts MainActivity and waits out its ad filters' update. */
    static MainActivity main(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog().isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return show(main);
    }

    static <T extends Activity> T show(T activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + shadowOf(activity.getWindow().getDecorView()).innerText());
        return activity;
    }

    @Test
    public void run() throws Exception {
        Activity splash = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Activity disclaimer = show(Robolectric.buildActivity(Disclaimer.class, shadowOf(splash).getNextStartedActivity()).setup().get());
        disclaimer.findViewById(R.id.button).performClick();
        main(shadowOf(disclaimer).getNextStartedActivity());
    }
}
