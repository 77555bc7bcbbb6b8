package app.ads.factory;

import android.content.Context;

import config.FactoryConfig;

/**
 * Makes native ads; FactoryHolder hands it the application context and the config.
 */
public final class NativeFactory {
    public final Context context;
    public final FactoryConfig config;

    public NativeFactory(Context context, FactoryConfig config) {
        this.context = context;
        this.config = config;
    }
}
