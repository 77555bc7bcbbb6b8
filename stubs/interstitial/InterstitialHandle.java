// Stand-in for the ads SDK (stubs/, not the real SDK): an interstitial. A load ends on the main thread,
// after the call returns, with a blank ad, or with an error when the unit id is empty.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ads.AdLoadError;
import ads.AdLoadRequest;

import internal.AdExecutors;
import internal.FullScreenAd;

public final class InterstitialHandle extends FullScreenAd {
    public static void load(Context context, String unitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        AdExecutors.main.execute(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.onAdFailedToLoad(new AdLoadError("No ad unit id."));
            } else {
                callback.onAdLoaded(new InterstitialHandle());
            }
        });
    }

    public void show(Activity activity) {
        present();
    }
}
