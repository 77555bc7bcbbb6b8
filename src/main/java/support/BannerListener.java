/*
 * Writes a debug line under the AdsLog tag each time its banner reports a load.
 */
package support;

import android.util.Log;

import ads.AdEventListener;

/**
 * Logs when a screen's banner has loaded.
 */
public final class BannerListener extends AdEventListener {
    @Override
    public void onAdLoaded() {
        Log.d("AdsLog", "Banner loaded.");
    }
}
