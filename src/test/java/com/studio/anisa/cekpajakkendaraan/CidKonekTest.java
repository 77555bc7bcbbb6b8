/*
 * Opens CidKonek with a region name and an address in its intent. It checks the title, the note,
 * the loading and error views, and the navigation buttons. It also checks the web client's ad
 * blocking and its per-URL cache. The blocking test depends on the MainActivity start filling
 * AdBlocker.hosts on a background thread, so it clears that shared set and waits for it to refill.
 */
package com.studio.anisa.cekpajakkendaraan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import support.AdBlocker;

/** The province page and its ad blocking. */
@RunWith(RobolectricTestRunner.class)
public class CidKonekTest {
    /**
     * The province address that every test loads; it is also the URL that must not be blocked.
     */
    private static final String URL = "https://bapenda.example.go.id/pkb";

    private CidKonek open(String region) {
        // The page title comes from the key extra and the address from the url extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CidKonek.class).putExtra("key", region).putExtra("url", URL);
        // setup runs create, start and resume, so the page has already asked the WebView to load
        // the address.
        return Robolectric.buildActivity(CidKonek.class, intent).setup().get();
    }

    private static int visibility(CidKonek page, int id) {
        return page.findViewById(id).getVisibility();
    }

    @Test
    public void pageLoadsWithTitleAndJakartaNote() {
        CidKonek page = open("DKI Jakarta");
        assertEquals("DKI Jakarta", ((TextView) page.findViewById(R.id.txtViCid)).getText().toString());
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
        // The note shows only for the DKI Jakarta key; tapping it hides it, and Jawa Barat never
        // shows it.
        assertEquals(View.VISIBLE, visibility(page, R.id.txtJKT));
        page.findViewById(R.id.txtJKT).performClick();
        assertEquals(View.INVISIBLE, visibility(page, R.id.txtJKT));
        assertEquals(View.INVISIBLE, visibility(open("Jawa Barat"), R.id.txtJKT));
    }

    @Test
    public void progressErrorRetryAndNavigation() {
        CidKonek page = open("Bali");
        ShadowWebView web = shadowOf(page.webView);
        // At progress 40 the loading text is up; by 90 the progress bar is hidden, before the page
        // finishes.
        web.getWebChromeClient().onProgressChanged(page.webView, 40);
        assertEquals(View.VISIBLE, visibility(page, R.id.txtWebLoad));
        web.getWebChromeClient().onProgressChanged(page.webView, 90);
        assertEquals(View.INVISIBLE, visibility(page, R.id.progressBar));

        // Code -2 is WebViewClient.ERROR_HOST_LOOKUP; on an error the page loads about:blank in
        // place of the failed address.
        web.getWebViewClient().onReceivedError(page.webView, -2, "offline", URL + "/cek");
        assertEquals("about:blank", web.getLastLoadedUrl());
        // The error text is checked only once the blank page has finished.
        web.getWebViewClient().onPageFinished(page.webView, "about:blank");
        assertEquals(View.VISIBLE, visibility(page, R.id.txtLoadErr));
        // Retry reloads the address that failed, here URL/cek rather than the starting URL, and
        // hides the retry button.
        page.findViewById(R.id.imgCobaLagi).performClick();
        assertEquals(URL + "/cek", web.getLastLoadedUrl());
        assertEquals(View.INVISIBLE, visibility(page, R.id.imgCobaLagi));

        // Two history entries, so the WebView can go both back and forward; each button must call
        // through exactly once.
        web.pushEntryToHistory(URL + "/a");
        web.pushEntryToHistory(URL + "/b");
        page.findViewById(R.id.imgBack).performClick();
        page.findViewById(R.id.imgForward).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        // Back does not leave the page; it shows a toast pointing to the home button, which is
        // what finishes the screen.
        page.onBackPressed();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Silahkan tekan tombol home"));
        page.findViewById(R.id.imgHome).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void adHostsGetAnEmptyBodyOnceTheMainScreenLoadedTheList() throws Exception {
        // Empties the shared list, so a list left by an earlier test cannot pass for the one this
        // start loads.
        AdBlocker.hosts.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls for up to 100 × 20 ms = 2 s while the background task fills the list.
        for (int i = 0; i < 100 && AdBlocker.hosts.isEmpty(); i++) {
            Thread.sleep(20);
        }
        CidKonek page = open("Riau");
        WebView web = page.webView;
        CidKonek.CidWebViewClient client = (CidKonek.CidWebViewClient) shadowOf(web).getWebViewClient();

        String ad = "https://pagead2.googlesyndication.com/pagead/show_ads.js";
        // A blocked request gets a text/plain response whose stream is already empty, so read
        // gives -1.
        WebResourceResponse blocked = client.shouldInterceptRequest(web, ad);
        assertEquals("text/plain", blocked.getMimeType());
        assertEquals(-1, blocked.getData().read());
        // The lookup walks up the host's suffixes, so a deeper name under a listed host is blocked
        // too.
        assertTrue(client.shouldInterceptRequest(web, "https://x.ad.doubleclick.net/a") != null);
        // null lets the WebView load the page itself.
        assertNull(client.shouldInterceptRequest(web, URL));

        // The decision for a URL is kept: it holds after the list changes.
        AdBlocker.hosts.clear();
        assertEquals("text/plain", client.shouldInterceptRequest(web, ad).getMimeType());
        // The cache is keyed by the full URL and stores allowed URLs as well, as Boolean.FALSE.
        assertSame(Boolean.FALSE, client.blockCache.get(URL));
    }

    @Test
    public void requestsFromSeveralLoaderThreadsAllKeepTheirDecision() throws Exception {
        CidKonek page = open("Bali");
        final WebView web = page.webView;
        final CidKonek.CidWebViewClient client = (CidKonek.CidWebViewClient) shadowOf(web).getWebViewClient();
        Thread[] loaders = new Thread[8];
        // Eight threads each send 5000 distinct URLs to the same client, as several loader threads
        // would.
        for (int t = 0; t < loaders.length; t++) {
            final int thread = t;
            loaders[t] = new Thread(() -> {
                for (int i = 0; i < 5000; i++) {
                    client.shouldInterceptRequest(web, URL + "/" + thread + "/" + i);
                }
            });
            loaders[t].start();
        }
        for (Thread loader : loaders) {
            // Each join waits at most 30 s, so a stuck thread shows up as a short count instead of
            // a hang.
            loader.join(30000);
        }
        // 8 × 5000 = 40,000 distinct keys; any entry lost to concurrent writes leaves the count
        // short.
        assertEquals(8 * 5000, client.blockCache.size());
    }
}
