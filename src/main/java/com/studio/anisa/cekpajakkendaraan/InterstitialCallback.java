/*
 * Handles the shared interstitial after each showing. It clears the handle on CidGoJihanAdmob once
 * the ad appears, so showInterstitial will not show it again. It asks for a replacement load when
 * the ad is dismissed or fails to show.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final CidGoJihanAdmob host;

    @Override
    public final void onAdShowedFullScreenContent() {
        this.host.interstitialAd = null;
        Log.d("AdsLog", "The ad was shown.");
    }

    public InterstitialCallback(CidGoJihanAdmob cidGoJihanAdmob) {
        this.host = cidGoJihanAdmob;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AdsLog", "The ad was dismissed.");
        this.host.loadInterstitial();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("AdsLog", "The ad failed to show.");
        this.host.loadInterstitial();
    }
}
