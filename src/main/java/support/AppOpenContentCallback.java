/*
 * Keeps the shared isShowingAd flag in step with the app-open ad on screen, and on dismissal drops
 * the used ad before asking the manager to load the next one.
 */
package support;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.studio.anisa.cekpajakkendaraan.AppOpenManager;

/**
 * Content callback for the app-open ad: the flag is up while the ad shows, and a dismissal
 * clears the ad and loads the next one.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd, so the ad that was just shown is not offered again.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
