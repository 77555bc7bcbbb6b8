package com.studio.anisa.cekpajakkendaraan;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.d_2;
import androidx.lifecycle.n_2;

import java.util.Map;

/**
 * Forwards lifecycle events to AppOpenManager; only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager mReceiver;

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, n_2 logger) {
        boolean hasLogger;
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        // Calls flagged onAny are ignored because the receiver has no catch-all handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger nothing is recorded, so onStart runs on every event.
            if (hasLogger) {
                // The logger lets onStart run only once.
                Integer num = (Integer) ((Map) logger.h).get("onStart");
                int calls;
                if (num != null) {
                    calls = num.intValue();
                } else {
                    calls = 0;
                }
                // Only bit 1 counts; OR-ing keeps any other bits stored under the key.
                boolean alreadyCalled = (calls & 1) != 0;
                ((Map) logger.h).put("onStart", calls | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.mReceiver.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager app_open_manager) {
        this.mReceiver = app_open_manager;
    }
}
