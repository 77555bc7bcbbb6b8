/*
 * Drives the ad code that the Application starts. It idles the main looper to let loads and
 * callbacks run. It then checks the interstitial handle on CidGoJihanAdmob, the AppOpenManager
 * found among the Application's lifecycle callbacks, the generated lifecycle adapter, and the
 * banner layout. The static AppOpenManager.isShowingAd is shared by every test, so setUp lowers it
 * first.
 */
package com.studio.anisa.cekpajakkendaraan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import ads.AdDimensions;
import ads.AdLoadRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.InterstitialHandle;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import support.BannerListener;

/** Interstitial, app-open ad and banner, as the Application starts them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private CidGoJihanAdmob app;

    @Before
    public void setUp() {
        AppOpenManager.isShowingAd = false;
        app = (CidGoJihanAdmob) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every task posted to the main looper; ad loads and their callbacks complete only then,
     * which is why the tests idle before reading ad state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppOpenManager manager() {
        // Reads the framework Application's private list of registered lifecycle callbacks to
        // reach the AppOpenManager that the app registered; there is no public getter for it.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    @Test
    public void interstitialClearsWhenShownAndReloadsAfterDismissalOrFailedShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        idle();
        InterstitialHandle first = app.interstitialAd;
        assertNotNull(first);
        // Showing clears the field at once, before the looper runs any callback.
        first.show(activity);
        assertNull(app.interstitialAd);
        // Idling runs the show and its dismissal, and the dismissal loads a new handle.
        idle();
        InterstitialHandle second = app.interstitialAd;
        assertNotNull("dismissal loads another", second);
        assertNotSame(first, second);
        // The used handle is shown again; that show fails, and the failure must also start a fresh
        // load that replaces second.
        first.show(activity);
        idle();
        assertNotSame("a failed show loads another", second, app.interstitialAd);
    }

    @Test
    public void interstitialShowsOnTwoDrawsOfThree() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        int[] shown = {0};
        // 300 draws at two in three give 200 shows on average; with a standard deviation near 8.2,
        // the 150 to 250 window lies about six deviations out on each side, so a chance failure is
        // vanishingly rare.
        for (int i = 0; i < 300; i++) {
            // A new handle each round, because each show clears app.interstitialAd.
            app.interstitialAd = new InterstitialHandle();
            app.interstitialAd.setContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    shown[0]++;
                }
            });
            app.showInterstitial(activity);
        }
        assertTrue("shown " + shown[0] + " of 300", shown[0] > 150 && shown[0] < 250);
    }

    @Test
    public void failedInterstitialLoadLeavesTheHandleNull() {
        int unitId = R.string.interstitial_ad_unit_id;
        Resources real = app.getResources();
        // Resources whose interstitial unit id is empty, so the load fails, while every other id
        // resolves normally.
        Resources noUnitId = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == unitId ? "" : super.getString(id);
            }
        };
        // A separate Application built by hand and attached to the wrapped context through
        // reflection, since attachBaseContext is protected; the running app is left untouched.
        CidGoJihanAdmob noUnit = new CidGoJihanAdmob();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, noUnit, "attachBaseContext", ReflectionHelpers.ClassParameter.from(Context.class, new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return noUnitId;
            }
        }));
        // Preset to non-null, so the check below proves that the failed load cleared it.
        noUnit.interstitialAd = new InterstitialHandle();
        noUnit.loadInterstitial();
        idle();
        assertNull(noUnit.interstitialAd);
    }

    @Test
    public void appOpenAdLoadsOnFirstStartShowsOnNextAndExpires() {
        AppOpenManager manager = manager();
        // setup drives create, start and resume; the first start loads an ad without showing one.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertNotNull("the first start loads an ad", manager.appOpenAd);

        // Back in the foreground, the restart's start shows the loaded ad, and the flag is already
        // up before the looper runs.
        screen.pause().stop().restart();
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull("dismissal loads the next", manager.appOpenAd);

        // Moves the load time back 5 × 3600 × 1000 = 18,000,000 ms, which is five hours and past
        // the four-hour age limit.
        manager.loadTime -= 5 * 3600 * 1000L;
        Object expired = manager.appOpenAd;
        // The stale ad is not shown; after idling, it has been replaced by a fresh load.
        screen.resume().pause().stop().restart();
        assertFalse("an ad over four hours old is not shown", AppOpenManager.isShowingAd);
        idle();
        assertNotSame(expired, manager.appOpenAd);
    }

    @Test
    public void lifecycleAdapterRunsOnStartOncePerLoggerAndIgnoresOnAny() {
        AppOpenManager manager = manager();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        // With a logger, ON_START runs onStart once; onStart sets a new adListener, so a changed
        // listener shows whether it ran.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        Object listener = manager.adListener;
        assertNotNull(listener);
        // The same logger blocks a second run, the onAny pass runs nothing, and ON_STOP leaves the
        // listener as it was.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertSame(listener, manager.adListener);
        // With no logger, nothing records the earlier call, so onStart runs again.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertNotSame(listener, manager.adListener);
    }

    @Test
    public void bannerLoadsIntoTheCentringContainer() {
        CidInfo screen = Robolectric.buildActivity(CidInfo.class).setup().get();
        app.loadBanner(screen);
        AdView banner = screen.findViewById(R.id.adCidView);
        assertTrue(banner.getAdListener() instanceof BannerListener);

        AdView empty = new AdView(screen, null);
        // The banner size is 320 × 50 dp times the screen density, rounded; for example, 320 × 50
        // px at density 1.
        int width = AdDimensions.BANNER.getWidthInPixels(screen);
        int height = AdDimensions.BANNER.getHeightInPixels(screen);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // With no child, the container measures to the banner size instead of zero.
        empty.measure(unspecified, unspecified);
        assertEquals("no child: the ad size", width, empty.getMeasuredWidth());
        assertEquals(height, empty.getMeasuredHeight());

        empty.loadAd(new AdLoadRequest.Builder().build());
        View child = empty.getChildAt(0);
        // The container is 40 px wider than the ad, so the child sits (40 / 2) = 20 px from the
        // left and keeps its own width.
        empty.measure(View.MeasureSpec.makeMeasureSpec(width + 40, View.MeasureSpec.EXACTLY), unspecified);
        empty.layout(0, 0, width + 40, height);
        assertEquals("the child is centred", 20, child.getLeft());
        assertEquals(width, child.getWidth());
    }
}
