package app.ads.factory;

import android.content.Context;

import config.FactoryConfig;

/**
 * Makes rewarded ads; FactoryHolder hands it the application context and the config.
 */
public final class RewardedFactory {
    public final Context context;
    public final FactoryConfig config;

    public RewardedFactory(Context context, FactoryConfig config) {
        this.context = context;
        this.config = config;
    }
}
