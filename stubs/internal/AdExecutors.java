// Stand-in for the ads SDK (stubs/, not the real SDK): where its work runs.
package internal;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;

    /** Runs each task later on the main thread. */
    public static final Executor main = task -> new Handler(Looper.getMainLooper()).post(task);
}
