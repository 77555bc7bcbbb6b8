// Stand-in for androidx.lifecycle (stubs/, not the real library): the call logger, which counts by
// method name the calls made during one event so that each method runs once.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    public final Map<String, Integer> h = new HashMap<>();
}
