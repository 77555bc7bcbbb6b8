/*
 * Follows start-up in the order the manifest sets. Robolectric builds the Application first, then
 * the splash screen runs, then the main screen opens from the splash's intent, and its visible
 * labels are printed. Ads are checked only so far as the Application having registered its
 * AppOpenManager and loaded one interstitial.
 */
package com.studio.anisa.cekpajakkendaraan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, as the manifest joins it: the Application, then the launcher, then the main screen.
 * Run alone (see README.md), it prints the labels that the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationStartsAdsAndSplashOpensMainScreen() throws Exception {
        CidGoJihanAdmob app = (CidGoJihanAdmob) RuntimeEnvironment.getApplication();
        // The static instance is the very Application that Robolectric created before the test.
        assertSame(app, CidGoJihanAdmob.instance);
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof AppOpenManager));
        // Idling completes the first interstitial load that start-up began.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the first interstitial loaded", app.interstitialAd);

        ActivityController<CidSplash> splash = Robolectric.buildActivity(CidSplash.class).setup();
        Intent next = null;
        // Polls with real sleeps, up to 100 × 50 ms = 5 s, without idling the main looper, for the
        // splash to start MainActivity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Leaving the splash finishes it, so back from the main screen does not return to it.
        splash.pause();
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder labels = new StringBuilder();
        collectLabels(main.getWindow().getDecorView(), labels);
        // Printed so that a lone run lists the main screen's labels; site13 must be among them.
        System.out.print(labels);
        assertTrue(labels.toString().contains(main.getString(R.string.site13)));
    }

    /**
     * A depth-first walk of the view tree that keeps only shown TextViews with non-empty text,
     * buttons included; a view inside a hidden parent is skipped because isShown checks its
     * ancestors.
     */
    private static void collectLabels(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLabels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
