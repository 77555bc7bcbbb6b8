// Stand-in for the ads SDK (stubs/, not the real SDK): an app-open ad.
package appopen;

import ads.AdLoadError;

import internal.FullScreenAd;

public final class OpenAd extends FullScreenAd {
    public void show() {
        present();
    }

    /** Told on the main thread when a load ends. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(AdLoadError error);
    }
}
