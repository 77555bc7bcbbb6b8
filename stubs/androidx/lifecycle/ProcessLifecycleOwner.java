// Stand-in for androidx.lifecycle's process lifecycle owner (stubs/, not the real library, whose
// lifecycle-process is not served at 2.0.0 and starts from a provider that Robolectric does not
// create). Its registry is lifecycle-runtime's LifecycleRegistry, which finds an observer's
// <Class>_LifecycleAdapter by name; it gets ON_START each time the running Application's first
// activity starts after none were started, and ON_STOP when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;

    private final Application application;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The owner for the running Application; a new Application gets a new owner. */
    public static synchronized ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner(application);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // ON_STOP is sent at once here, while the real ProcessLifecycleOwner delays ON_PAUSE and
        // ON_STOP briefly after the last activity goes; this stub never sends ON_RESUME or
        // ON_PAUSE.
        if (--started == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
