/*
 * Checks three library pieces under Robolectric. The first is that the accessibility span's click
 * performs the node action it was built with. The second is that FactoryHolder is a process-wide
 * singleton fixed by its first call. The third is how PermissionsContract builds its request,
 * answers at once, and parses results. The holder test resets the static FactoryHolder.instance
 * first, because a holder built by any earlier call would otherwise be returned.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Pair;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.accessibility.AccessibilityClickableSpan;
import app.ads.factory.FactoryHolder;
import app.permission.PermissionsContract;

import config.FactoryConfig;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library parts under app/: the accessibility span, the factory holder, the permissions contract. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Key under which the request intent carries the permission names and the result intent
     * returns them, beside their grant codes.
     */
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";

    @Test
    public void spanClickPerformsItsActionWithTheSpanId() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // Built with span id 7 and action 42; the click is expected to perform action 42 on the
        // node with 7 in its arguments, and it needs no view, so null is passed.
        new AccessibilityClickableSpan(7, AccessibilityNodeInfoCompat.wrap(node), 42).onClick(null);
        Pair<Integer, android.os.Bundle> performed = shadowOf(node).getPerformedActionsWithArgs().get(0);
        assertEquals(42, (int) performed.first);
        assertEquals(7, performed.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    @Test
    public void factoryHolderIsBuiltOnceOnTheFirstApplicationContextAndConfig() {
        FactoryHolder.instance = null;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        FactoryConfig first = new FactoryConfig();
        FactoryHolder holder = FactoryHolder.getInstance(activity, first);
        // A second call with a new config gets the first holder back, so that later config never
        // reaches the factories.
        assertSame(holder, FactoryHolder.getInstance(activity, new FactoryConfig()));
        // Passing an activity still stores the application context, so the long-lived holder keeps
        // no screen alive.
        assertSame(activity.getApplicationContext(), holder.bannerFactory.context);
        assertSame(first, holder.nativeFactory.config);
        assertSame(first, holder.interstitialFactory.config);
        assertSame(first, holder.rewardedFactory.config);
    }

    @Test
    public void permissionsContractAnswersAtOnceOnlyWhenNothingIsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionsContract contract = new PermissionsContract();
        String[] camera = {Manifest.permission.CAMERA};
        // The request uses the system permission-request action and carries the names unchanged.
        Intent request = contract.createIntent(camera);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(camera, request.getStringArrayExtra(EXTRA_PERMISSIONS));

        // When nothing is asked, the answer comes at once as an empty map and no intent is
        // launched.
        assertEquals(Collections.emptyMap(), contract.getSynchronousResult(app, new String[0]).value);
        // CAMERA is not yet granted, so the result is null and the request has to be launched.
        assertNull(contract.getSynchronousResult(app, camera));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Once every asked permission is granted, the answer is immediate, with each name mapped
        // to true.
        assertEquals(Collections.singletonMap(Manifest.permission.CAMERA, true), contract.getSynchronousResult(app, camera).value);
    }

    @Test
    public void permissionsContractParsesOnlyAnOkResultWithData() {
        PermissionsContract contract = new PermissionsContract();
        // Grant codes 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, paired
        // with the names by position.
        Intent data = new Intent()
                .putExtra(EXTRA_PERMISSIONS, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        Map<?, ?> granted = (Map<?, ?>) contract.parseResult(Activity.RESULT_OK, data);
        assertEquals(true, granted.get(Manifest.permission.CAMERA));
        assertEquals(false, granted.get(Manifest.permission.RECORD_AUDIO));
        // Any code other than OK, or OK with no intent, gives an empty map rather than null.
        assertTrue(((Map<?, ?>) contract.parseResult(Activity.RESULT_CANCELED, data)).isEmpty());
        assertTrue(((Map<?, ?>) contract.parseResult(Activity.RESULT_OK, null)).isEmpty());
    }
}
