// Stand-in for the ads SDK (stubs/, not the real SDK): sets its flags' defaults.
package internal;

import android.content.Context;

import client.FlagStore;

public final class FlagConfig {
    /** Whether app-open ads load off the main thread; off by default. */
    public static final String backgroundLoadFlag = "app_open_background_load";

    public static void initialize(Context context) {
        if (!FlagStore.instance.values.containsKey(backgroundLoadFlag)) {
            FlagStore.instance.values.put(backgroundLoadFlag, Boolean.FALSE);
        }
    }
}
