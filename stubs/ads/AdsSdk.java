// Stand-in for the ads SDK (stubs/, not the real SDK): its start.
package ads;

import android.content.Context;

import internal.AdExecutors;
import internal.FlagConfig;

public final class AdsSdk {
    /** Called on the main thread once the SDK has started. */
    public interface OnInitComplete {
        void onInitComplete();
    }

    public static void initialize(Context context, OnInitComplete listener) {
        FlagConfig.initialize(context);
        AdExecutors.main.execute(listener::onInitComplete);
    }
}
