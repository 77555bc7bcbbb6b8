package support;

import androidx.activity.result.d_2;

import com.studio.anisa.cekpajakkendaraan.AppOpenManager;

/**
 * Content callback for the app-open ad: the flag is up while the ad shows, and a dismissal
 * clears the ad and loads the next one.
 */
public final class AppOpenContentCallback extends d_2 {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void k() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void i() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
