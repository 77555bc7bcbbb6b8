// Stand-in for the ads SDK (stubs/, not the real SDK): told on the main thread when an interstitial load ends.
package interstitial;

import ads.AdLoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
