/*
 * Starts MainActivity fresh before every test and checks what its buttons do. Most checks read the
 * next intent started, the latest toast or the latest dialog. One intent is followed into CidInfo.
 * setUp empties the static AdBlocker.hosts before the start, so the host list seen afterwards is
 * the one that this start loaded.
 */
package com.studio.anisa.cekpajakkendaraan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.AdBlocker;

/** The main screen's actions, and the info screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AdBlocker.hosts.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks a view and returns the next activity it started, or null when the click started none.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void createShowsWelcomeLoadsBannerAndAdHosts() throws Exception {
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Selamat Datang"));
        // Idling lets the banner load add its single child view to the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adCidView)).getChildCount());
        // Polls up to 100 × 20 ms = 2 s for the background host-list read.
        for (int i = 0; i < 100 && AdBlocker.hosts.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(AdBlocker.hosts.contains("pagead2.googlesyndication.com"));
    }

    @Test
    public void siteButtonsOpenTheirProvinceAndAskForAnInterstitial() {
        // Each site button opens CidKonek with its own label and address from the string
        // resources; button13 passes the literal DKI Jakarta key that turns on CidKonek's note.
        Intent first = click(R.id.button1);
        assertEquals(CidKonek.class.getName(), first.getComponent().getClassName());
        assertEquals(main.getString(R.string.site1), first.getStringExtra("key"));
        assertEquals(main.getString(R.string.url1), first.getStringExtra("url"));
        Intent jakarta = click(R.id.button13);
        assertEquals("DKI Jakarta", jakarta.getStringExtra("key"));
        assertEquals(main.getString(R.string.url13), jakarta.getStringExtra("url"));

        // Two draws of three show the loaded interstitial, which clears the handle.
        CidGoJihanAdmob app = (CidGoJihanAdmob) main.getApplication();
        // Lets the first interstitial load. Nothing idles inside the loop, so a reload cannot
        // refill the field before the check. All 30 clicks missing at one in three each has odds
        // of (1/3)^30, about 5 × 10^-15.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 30 && app.interstitialAd != null; i++) {
            click(R.id.button29);
        }
        assertNull(app.interstitialAd);
    }

    @Test
    public void helpDialogClosesOnOk() {
        main.findViewById(R.id.button2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Silahkan pilih Provinsi"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons dismiss through a posted message, so the looper must run before
        // isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void outsideLinkShareRateAndInfo() {
        Intent link = click(R.id.button4);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(main.getString(R.string.url4), link.getDataString());

        Intent share = click(R.id.imageView1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Sharing sends plain text that names the app.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Cek Pajak Kendaraan"));

        main.findViewById(R.id.imgStar).performClick();
        assertEquals("Terima kasih telah memberikan rating yang baik.", ShadowToast.getTextOfLatestToast());

        // The info intent is then used to build CidInfo as a launch would.
        Intent info = click(R.id.imageView);
        assertEquals(CidInfo.class.getName(), info.getComponent().getClassName());
        CidInfo screen = Robolectric.buildActivity(CidInfo.class, info).setup().get();
        // Back only shows a hint and keeps CidInfo open; touching the root layout is what closes
        // it.
        screen.onBackPressed();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Silahkan sentuh"));
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.relatifMain).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitDialogPromoNoAndYes() {
        main.findViewById(R.id.imgExit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The exit dialog uses a custom layout; its promo image starts a view intent for another
        // app's store listing.
        dialog.findViewById(R.id.imgCoba2).performClick();
        Intent promo = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.jomblobird", promo.getDataString());
        // No only closes the dialog and leaves the main screen running.
        dialog.findViewById(R.id.txtNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Back on the main screen brings up the exit dialog again, and Yes both dismisses it and
        // finishes the activity.
        main.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.txtYes).performClick();
        assertFalse(again.isShowing());
        assertTrue(main.isFinishing());
    }
}
