package com.studio.anisa.cekpajakkendaraan;

import android.util.Log;

import androidx.activity.result.d_2;

/**
 * Content callback for the interstitial. It clears the app's handle once the ad is shown and
 * reloads after a dismissal or a failed show.
 */
public final class InterstitialCallback extends d_2 {
    public final CidGoJihanAdmob host;

    @Override
    public final void k() {
        // Clearing the handle keeps showInterstitial from showing the same ad twice.
        this.host.interstitialAd = null;
        Log.d("AdsLog", "The ad was shown.");
    }

    public InterstitialCallback(CidGoJihanAdmob cidGoJihanAdmob) {
        this.host = cidGoJihanAdmob;
    }

    @Override
    public final void i() {
        Log.d("AdsLog", "The ad was dismissed.");
        this.host.loadInterstitial();
    }

    @Override
    public final void j() {
        Log.d("AdsLog", "The ad failed to show.");
        this.host.loadInterstitial();
    }
}
