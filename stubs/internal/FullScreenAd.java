// Stand-in for the ads SDK (stubs/, not the real SDK): what the interstitial and the app-open ad share.
// show reports shown, then dismissed later on the main thread; showing the same ad again
// reports failed to show.
package internal;

import androidx.activity.result.d_2;

public abstract class FullScreenAd {
    private d_2 contentCallback;
    private boolean shown;

    public void setContentCallback(d_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    protected final void present() {
        d_2 callback = contentCallback;
        if (shown) {
            callback.j();
            return;
        }
        shown = true;
        callback.k();
        AdExecutors.main.execute(callback::i);
    }
}
