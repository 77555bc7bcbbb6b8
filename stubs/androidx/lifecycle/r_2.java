// Stand-in for androidx.lifecycle (stubs/, not the real library): the process lifecycle owner.
// Its registry finds an observer's <Class>_LifecycleAdapter by name and hands it ON_START each
// time the running Application's first activity starts after none were started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class r_2 {
    public static final r_2 p = new r_2();

    public final Registry m = new Registry();

    public static final class Registry {
        /** Adds an observer that has a generated adapter. */
        public void a(LifecycleObserver observer) {
            d_2 adapter;
            try {
                Class<?> type = observer.getClass();
                adapter = (d_2) Class.forName(type.getName() + "_LifecycleAdapter").getConstructor(type).newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass().getName(), e);
            }
            ActivityThread.currentApplication().registerActivityLifecycleCallbacks(new ProcessStart(adapter));
        }
    }

    /** Counts the started activities and reports ON_START when the count leaves zero. */
    private static final class ProcessStart implements Application.ActivityLifecycleCallbacks {
        private final d_2 adapter;
        private int started;

        ProcessStart(d_2 adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                adapter.a(Lifecycle.Event.ON_START, false, new n_2());
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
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
}
