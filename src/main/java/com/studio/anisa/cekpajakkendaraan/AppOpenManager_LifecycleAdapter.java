/*
 * Routes process lifecycle events to AppOpenManager. Only ON_START is forwarded, and it goes to
 * onStart.
 */
package com.studio.anisa.cekpajakkendaraan;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has no handler on this receiver, so it returns at once instead of
        // triggering onStart a second time.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // The logger lets onStart run only once.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.mReceiver.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }
}
