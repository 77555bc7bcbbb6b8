// Stand-in for the ads SDK (stubs/, not the real SDK): hands an app-open load's end to the app's callback.
package internal;

import ads.AdLoadError;

import appopen.OpenAd;

public final class AppOpenLoadListener {
    private final OpenAd.LoadCallback callback;
    private final String unitId;

    public AppOpenLoadListener(OpenAd.LoadCallback callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }

    public void onAdLoaded(OpenAd ad) {
        callback.onAdLoaded(ad);
    }

    public void onAdFailedToLoad(AdLoadError error) {
        AdLog.warn("App-open ad for " + unitId + " failed: " + error.message, null);
        callback.onAdFailedToLoad(error);
    }
}
