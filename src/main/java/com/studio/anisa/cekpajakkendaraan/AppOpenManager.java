/*
 * Keeps one app-open ad cached and shows it whenever the app's process comes to the foreground.
 * The constructor subscribes this object to process lifecycle events and to activity callbacks,
 * and all the activity callbacks are empty. onStart shows a cached ad that is under four hours
 * old, or else calls loadAd. loadAd fills appOpenAd and loadTime through its callback. Loading
 * goes to a background executor when two flags allow it; otherwise a remote loader is built inline
 * on the main thread.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdLoadError;
import ads.AdLoadRequest;

import appopen.BackgroundLoadTask;
import appopen.OpenAd;

import client.ClientFactory;
import client.ClientRegistry;
import client.FlagStore;
import client.LoaderOptions;
import client.LoaderTask;
import client.RemoteLoader;
import client.RequestConfig;
import client.RequestMapper;
import client.SizeSpec;

import common.Checks;

import internal.AdExecutors;
import internal.AdLog;
import internal.AdapterFactory;
import internal.AppOpenLoadListener;
import internal.FlagConfig;
import internal.Switches;

import java.util.Date;

import support.AppOpenContentCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * While this is true, onStart neither shows an ad nor skips loading; it takes the load branch
     * instead.
     */
    public static boolean isShowingAd = false;
    public OpenAd.LoadCallback adListener;
    public final CidGoJihanAdmob application;
    public OpenAd appOpenAd;
    /**
     * This field is read from CidGoJihanAdmob.instance during construction, so the application
     * must assign instance before creating the manager.
     */
    public final String adUnitId = CidGoJihanAdmob.instance.getString(R.string.app_open_unit_id);
    /**
     * Epoch milliseconds of the last successful load; it is 0 until then.
     */
    public long loadTime = 0;

    public AppOpenManager(CidGoJihanAdmob cidGoJihanAdmob) {
        this.appOpenAd = null;
        this.application = cidGoJihanAdmob;
        // CidGoJihanAdmob keeps no reference to the manager, so these two registrations are what
        // keep it reachable and receiving events.
        cidGoJihanAdmob.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A cached ad under four hours old means no new request is made. A stale or missing ad
        // triggers a fresh load.
        if (isAdAvailable()) {
            return;
        }
        this.adListener = new OpenAd.LoadCallback() {
            @Override
            public final void onAdFailedToLoad(AdLoadError error) {
            }

            @Override
            public final void onAdLoaded(Object obj) {
                OpenAd ad = (OpenAd) obj;
                AppOpenManager.this.appOpenAd = ad;
                // This timestamp starts the four-hour window that isAdAvailable checks.
                AppOpenManager.this.loadTime = new Date().getTime();
            }
        };
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest request = new AdLoadRequest(builder);
        CidGoJihanAdmob cidGoJihanAdmob = this.application;
        String unitId = this.adUnitId;
        OpenAd.LoadCallback callback = this.adListener;
        Checks.checkNotNull(cidGoJihanAdmob, "Context cannot be null.");
        Checks.checkNotNull(unitId, "adUnitId cannot be null.");
        // loadAd must run on the main thread; onStart, called from the lifecycle, already does.
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        FlagConfig.initialize(cidGoJihanAdmob);
        // Load on a background executor when both switches allow it.
        if (((Boolean) Switches.backgroundLoad.value()).booleanValue() && ((Boolean) FlagStore.instance.values.get(FlagConfig.backgroundLoadFlag)).booleanValue()) {
            AdExecutors.background.execute(new BackgroundLoadTask(cidGoJihanAdmob, unitId, request, callback));
        } else {
            RequestConfig config = request.config;
            AdapterFactory adapterFactory = new AdapterFactory();
            RequestMapper mapper = RequestMapper.instance;
            try {
                SizeSpec sizeSpec = SizeSpec.create();
                ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
                clientFactory.getClass();
                // If LoaderTask returns no loader, the request is silently dropped and the
                // callback never fires.
                RemoteLoader loader = (RemoteLoader) new LoaderTask(clientFactory, cidGoJihanAdmob, sizeSpec, unitId, adapterFactory).run(cidGoJihanAdmob, false);
                LoaderOptions options = new LoaderOptions(1);
                if (loader != null) {
                    loader.setOptions(options);
                    // AppOpenLoadListener wraps adListener, so a successful load ends in
                    // onAdLoaded above.
                    loader.setLoadCallback(new AppOpenLoadListener(callback, unitId));
                    loader.load(mapper.map(cidGoJihanAdmob, config));
                }
            } catch (RemoteException e) {
                // A remote failure is only logged, and the cached state stays as it was.
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // The content callback is attached before show so that the ad's display events reach
            // AppOpenContentCallback with this manager.
            this.appOpenAd.setContentCallback(new AppOpenContentCallback(this));
            this.appOpenAd.show();
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    // A loaded ad is usable for four hours.
    public final boolean isAdAvailable() {
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
            return true;
        }
        return false;
    }

    /**
     * ActivityLifecycleCallbacks requires these methods; every activity hook here is empty.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
