/*
 * Browser screen that opens the URL from the launching intent's url extra and shows the key extra
 * as its title. CidWebViewClient keeps all navigation inside the WebView and stubs out requests to
 * hosts flagged by AdBlocker. On a load error it switches to about:blank and shows the error text
 * together with a retry button for the saved failingUrl. The home icon finishes the screen, the
 * back and forward icons walk the WebView history, and the chrome client toggles the loading
 * indicators by progress.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import activity.BaseActivity;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import support.AdBlocker;

public class CidKonek extends BaseActivity {
    public TextView jakartaText;
    public ImageView retryButton;
    public WebView webView;
    /**
     * Holds the key extra. It is shown as the title and compared against region names to choose
     * the zoom level and the Jakarta note.
     */
    public String region;
    public String url;
    public TextView loadingText;
    public ProgressBar progressBar;
    /**
     * Set by onReceivedError; the retry button reloads it.
     */
    public String failingUrl;
    public TextView loadErrorText;
    public Toast toast;

    public final class CidWebViewClient extends WebViewClient {
        /**
         * Caches each full URL's block decision. It is concurrent because WebView calls
         * shouldInterceptRequest off the UI thread.
         */
        public ConcurrentHashMap<String, Boolean> blockCache = new ConcurrentHashMap<>();

        public CidWebViewClient() {
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            CidKonek.this.progressBar.setVisibility(View.GONE);
            CidKonek.this.loadingText.setVisibility(View.INVISIBLE);
            // onReceivedError swaps in about:blank, so when that page finishes the error views
            // stay up; any real page hides them.
            if (url.contains("about:blank")) {
                CidKonek.this.loadErrorText.setVisibility(View.VISIBLE);
                CidKonek.this.retryButton.setVisibility(View.VISIBLE);
            } else {
                CidKonek.this.loadErrorText.setVisibility(View.INVISIBLE);
                CidKonek.this.retryButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            CidKonek.this.progressBar.setVisibility(View.GONE);
            // Loading about:blank replaces the browser's own error page; onPageFinished then sees
            // it and leaves the error views visible.
            webView.loadUrl("about:blank");
            CidKonek.this.loadErrorText.setVisibility(View.VISIBLE);
            CidKonek.this.retryButton.setVisibility(View.VISIBLE);
            CidKonek.this.failingUrl = failingUrl;
        }

        // Blocked hosts get an empty response; decisions are cached per URL.
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            boolean blocked;
            // The first time a URL is seen, its host is parsed and checked with AdBlocker, and the
            // answer is cached. A repeat of the exact same URL skips the parsing. A URL that fails
            // to parse is cached as not blocked.
            if (!this.blockCache.containsKey(url)) {
                boolean isAdHost = false;
                try {
                    isAdHost = AdBlocker.isAdHost(new URL(url).getHost());
                } catch (MalformedURLException ignored) {
                }
                this.blockCache.put(url, isAdHost);
                blocked = isAdHost;
            } else {
                blocked = this.blockCache.get(url);
            }
            if (blocked) {
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
            }
            // Requests that are not blocked fall through to the default network load.
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true after loading keeps every link inside this WebView rather than
            // handing it to another app.
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public final void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        this.webView.removeAllViews();
        this.webView.clearHistory();
        this.webView.destroy();
        super.finish();
        if (toast != null) {
            toast.cancel();
            this.toast = null;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is swallowed: it shows a centred hint and does not walk the WebView history, which
        // the back icon does instead.
        if (toast != null) {
            toast.cancel();
            this.toast = null;
        }
        if (this.toast == null) {
            this.toast = Toast.makeText(getApplicationContext(), "Silahkan tekan tombol home untuk kembali ke menu utama", Toast.LENGTH_LONG);
            this.toast.setGravity(Gravity.CENTER, 0, 0);
            this.toast.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cid_konek);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.region = extras.getString("key");
            this.url = extras.getString("url");
        }
        ((CidGoJihanAdmob) getApplication()).loadBanner(this);
        ((TextView) findViewById(R.id.txtViCid)).setText(this.region);
        this.loadingText = (TextView) findViewById(R.id.txtWebLoad);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.webView = (WebView) findViewById(R.id.webView);
        this.region.equals("Sumatera Selatan");
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Kepulauan Riau starts zoomed out to 25 percent.
        if (this.region.equals("Kepulauan Riau")) {
            this.webView.setInitialScale(25);
        }
        if (this.region.equals("Kepulauan Riau")) {
            this.webView.setInitialScale(25);
        }
        this.jakartaText = (TextView) findViewById(R.id.txtJKT);
        // The extra note appears only for DKI Jakarta, and tapping it hides it for the rest of the
        // visit.
        if (this.region.equals("DKI Jakarta")) {
            this.jakartaText.setVisibility(View.VISIBLE);
        } else {
            this.jakartaText.setVisibility(View.INVISIBLE);
        }
        this.jakartaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CidKonek.this.jakartaText.setVisibility(View.INVISIBLE);
            }
        });
        // The client is set before loadUrl so that the first load already goes through blocking
        // and error handling.
        this.webView.setWebViewClient(new CidWebViewClient());
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                CidKonek.this.loadingText.setVisibility(View.VISIBLE);
                CidKonek.this.progressBar.setVisibility(View.VISIBLE);
                // From 90 percent onward the indicators hide, and any lower progress shows them
                // again. For example, 40 shows them and 95 hides them.
                if (progress >= 90) {
                    CidKonek.this.progressBar.setVisibility(View.INVISIBLE);
                    CidKonek.this.loadingText.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.progressBar.setVisibility(View.VISIBLE);
        this.webView.loadUrl(this.url);
        ((ImageView) findViewById(R.id.imgHome)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CidKonek.this.finish();
            }
        });
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CidKonek.this.webView.goBack();
                // Going back leaves the about:blank error page, so the error views are cleared.
                CidKonek.this.loadErrorText.setVisibility(View.INVISIBLE);
                CidKonek.this.retryButton.setVisibility(View.INVISIBLE);
            }
        });
        ((ImageView) findViewById(R.id.imgForward)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CidKonek.this.webView.goForward();
            }
        });
        // These views are read by the web client callbacks, so they must be assigned before any
        // callback fires.
        this.loadErrorText = (TextView) findViewById(R.id.txtLoadErr);
        this.retryButton = (ImageView) findViewById(R.id.imgCobaLagi);
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the URL of the last failed load and hides the error views again.
                CidKonek.this.webView.loadUrl(CidKonek.this.failingUrl);
                CidKonek.this.loadErrorText.setVisibility(View.INVISIBLE);
                CidKonek.this.retryButton.setVisibility(View.INVISIBLE);
            }
        });
        ((TextView) findViewById(R.id.txtSamar)).setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Keeps the WebView's pause and resume state in step with the activity.
        this.webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.webView.onResume();
    }
}
