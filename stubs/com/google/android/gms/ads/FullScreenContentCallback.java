// Stand-in for the ads SDK's full-screen content callback (stubs/, not the real SDK): it is told
// when the ad shows, when it is dismissed, and when it fails to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Unlike the real callback, this takes no AdError argument.
     */
    public void onAdFailedToShowFullScreenContent() {
    }
}
