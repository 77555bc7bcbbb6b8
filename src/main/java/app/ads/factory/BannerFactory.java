package app.ads.factory;

import android.content.Context;

import config.FactoryConfig;

/**
 * Makes banner ads; FactoryHolder hands it the application context and the config.
 */
public final class BannerFactory {
    public final Context context;
    public final FactoryConfig config;

    public BannerFactory(Context context, FactoryConfig config) {
        this.context = context;
        this.config = config;
    }
}
