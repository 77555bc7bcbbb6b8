/*
 * Lazily builds one process-wide holder for four ad factories: banner, interstitial, rewarded and
 * native. Each factory is created from the application context and the same config.
 */
package app.ads.factory;

import android.content.Context;

import config.FactoryConfig;

public final class FactoryHolder {
    public static FactoryHolder instance;
    public BannerFactory bannerFactory;
    public InterstitialFactory interstitialFactory;
    public NativeFactory nativeFactory;
    public RewardedFactory rewardedFactory;

    public FactoryHolder(Context context, FactoryConfig config) {
        // The application context is used so the factories, kept alive by the static holder, do
        // not pin an activity.
        Context applicationContext = context.getApplicationContext();
        this.bannerFactory = new BannerFactory(applicationContext, config);
        this.interstitialFactory = new InterstitialFactory(applicationContext, config);
        this.rewardedFactory = new RewardedFactory(applicationContext, config);
        this.nativeFactory = new NativeFactory(applicationContext, config);
    }

    /**
     * Only the first call's context and config take effect, and later calls get the cached holder
     * whatever they pass. Because the method is synchronized, concurrent first calls through it
     * build a single holder.
     */
    public static synchronized FactoryHolder getInstance(Context context, FactoryConfig config) {
        if (instance == null) {
            instance = new FactoryHolder(context, config);
        }
        return instance;
    }
}
