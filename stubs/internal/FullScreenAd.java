// Stand-in for the ads SDK (stubs/, not the real SDK): what the interstitial and the app-open ad share.
// show reports shown, then dismissed later on the main thread; showing the same ad again
// reports failed to show.
package internal;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    public void setContentCallback(FullScreenContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    protected final void present() {
        FullScreenContentCallback callback = contentCallback;
        if (shown) {
            callback.onAdFailedToShowFullScreenContent();
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        AdExecutors.main.execute(callback::onAdDismissedFullScreenContent);
    }
}
