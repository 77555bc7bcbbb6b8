/*
 * Writes one debug line under the AdsLog tag when the ads SDK calls back at the end of its
 * initialization.
 */
package support;

import android.util.Log;

import ads.AdsSdk;

/**
 * Told by the ads SDK when its start-up is done; the app only logs it.
 */
public final class InitCompleteListener implements AdsSdk.OnInitComplete {
    @Override
    public void onInitComplete() {
        Log.d("AdsLog", "Ads SDK initialized.");
    }
}
