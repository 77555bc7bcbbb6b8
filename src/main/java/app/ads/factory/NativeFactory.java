/*
 * Keeps the context and config for native ads in final fields, set once by the constructor and
 * never changed afterwards.
 */
package app.ads.factory;

import android.content.Context;

import config.FactoryConfig;

/**
 * The factory for native ads; it keeps the application context and config that FactoryHolder
 * gives it.
 */
public final class NativeFactory {
    public final Context context;
    public final FactoryConfig config;

    public NativeFactory(Context context, FactoryConfig config) {
        this.context = context;
        this.config = config;
    }
}
