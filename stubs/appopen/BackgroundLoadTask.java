// Stand-in for the ads SDK (stubs/, not the real SDK): an app-open load started off the main thread.
package appopen;

import android.content.Context;
import android.os.RemoteException;

import ads.AdLoadRequest;

import client.RemoteLoader;

import internal.AdLog;
import internal.AppOpenLoadListener;

public final class BackgroundLoadTask implements Runnable {
    private final String unitId;
    private final AdLoadRequest request;
    private final OpenAd.LoadCallback callback;

    public BackgroundLoadTask(Context context, String unitId, AdLoadRequest request, OpenAd.LoadCallback callback) {
        this.unitId = unitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            RemoteLoader loader = new RemoteLoader(unitId);
            loader.setLoadCallback(new AppOpenLoadListener(callback, unitId));
            loader.load(request.config);
        } catch (RemoteException e) {
            AdLog.warn("Could not load the app-open ad.", e);
        }
    }
}
