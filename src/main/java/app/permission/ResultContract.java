/*
 * Base for a request that turns an input into an intent to launch, and the returned code and
 * intent into an output; a subclass can answer at once by returning non-null from
 * getSynchronousResult.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;

/**
 * A contract that turns an input into a request intent and the activity's result into an output.
 */
public abstract class ResultContract {
    public abstract Intent createIntent(Object input);

    /**
     * An answer available without launching the intent, or null when the intent must be launched.
     */
    public ImmediateResult getSynchronousResult(Context context, Object input) {
        // By default nothing is known in advance, so every request has to be launched.
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);

    /** An answer given at once. */
    public static final class ImmediateResult {
        public final Object value;

        public ImmediateResult(Object value) {
            this.value = value;
        }
    }
}
