/*
 * Application subclass that sets up ads when the process starts and owns the interstitial shared
 * by the screens. onCreate publishes this object in the static instance, initializes the ads SDK,
 * starts the app-open manager and begins the first interstitial load. After that,
 * InterstitialCallback clears interstitialAd and reloads it around each showing. loadBanner fills
 * the banner view inside a calling activity's layout.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdView;

import ads.AdLoadError;
import ads.AdLoadRequest;
import ads.AdsSdk;

import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadCallback;

import java.util.Random;

import support.BannerListener;
import support.InitCompleteListener;

public class CidGoJihanAdmob extends Application {
    public static CidGoJihanAdmob instance;
    /**
     * This is null while a load is pending, after a failed load, and once the ad has been shown.
     */
    public InterstitialHandle interstitialAd;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before AppOpenManager is built, because that class reads instance while
        // initialising its adUnitId field.
        instance = this;
        AdsSdk.initialize(this, new InitCompleteListener());
        new AppOpenManager(this);
        loadInterstitial();
    }

    // Shows the interstitial on two of three random draws.
    public final void showInterstitial(Activity activity) {
        // nextInt(3) + 1 yields 1, 2 or 3; only a draw of 2 shows nothing.
        int draw = new Random().nextInt(3) + 1;
        if (draw == 1) {
            InterstitialHandle ad = this.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            } else {
                Log.d("AdsLog", "The interstitial ad wasn't ready yet.");
            }
        }
        if (draw == 3) {
            InterstitialHandle ad = this.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            } else {
                Log.d("AdsLog", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void loadInterstitial() {
        AdLoadRequest request = new AdLoadRequest.Builder().build();
        // Each call issues a new request. A failure only logs and clears the handle, with no
        // retry.
        InterstitialHandle.load(this, getString(R.string.interstitial_ad_unit_id), request, new InterstitialLoadCallback() {
            @Override
            public final void onAdFailedToLoad(AdLoadError error) {
                Log.d("AdsLog", error.message);
                CidGoJihanAdmob.this.interstitialAd = null;
            }

            @Override
            public final void onAdLoaded(Object obj) {
                InterstitialHandle ad = (InterstitialHandle) obj;
                CidGoJihanAdmob.this.interstitialAd = ad;
                Log.d("AdsLog", "onAdLoaded");
                // The content callback is attached on load so that dismiss and show failures
                // trigger the next load.
                CidGoJihanAdmob.this.interstitialAd.setContentCallback(new InterstitialCallback(CidGoJihanAdmob.this));
            }
        });
    }

    public final void loadBanner(Activity activity) {
        // The calling activity's layout must contain adCidView as an AdView, or the cast or the
        // loadAd call fails.
        AdView bannerView = (AdView) activity.findViewById(R.id.adCidView);
        bannerView.loadAd(new AdLoadRequest.Builder().build());
        bannerView.setAdListener(new BannerListener());
    }
}
