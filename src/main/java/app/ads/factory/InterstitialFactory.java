package app.ads.factory;

import android.content.Context;

import config.FactoryConfig;

/**
 * Makes interstitial ads; FactoryHolder hands it the application context and the config.
 */
public final class InterstitialFactory {
    public final Context context;
    public final FactoryConfig config;

    public InterstitialFactory(Context context, FactoryConfig config) {
        this.context = context;
        this.config = config;
    }
}
