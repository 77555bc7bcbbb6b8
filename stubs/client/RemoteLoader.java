// Stand-in for the ads SDK (stubs/, not the real SDK): the app-open loader. A load ends on the main thread,
// after the call returns, with a blank ad, or with an error when the unit id is empty.
package client;

import android.os.RemoteException;
import android.text.TextUtils;

import ads.AdLoadError;

import appopen.OpenAd;

import internal.AdExecutors;
import internal.AppOpenLoadListener;

public final class RemoteLoader {
    private final String unitId;
    private LoaderOptions options;
    private AppOpenLoadListener listener;

    public RemoteLoader(String unitId) {
        this.unitId = unitId;
    }

    public void setOptions(LoaderOptions options) throws RemoteException {
        this.options = options;
    }

    public void setLoadCallback(AppOpenLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void load(RequestConfig request) throws RemoteException {
        AppOpenLoadListener target = listener;
        AdExecutors.main.execute(() -> {
            if (TextUtils.isEmpty(unitId)) {
                target.onAdFailedToLoad(new AdLoadError("No ad unit id."));
            } else {
                target.onAdLoaded(new OpenAd());
            }
        });
    }
}
