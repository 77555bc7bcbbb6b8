// Stand-in for the ads SDK (stubs/, not the real SDK): its log.
package internal;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
