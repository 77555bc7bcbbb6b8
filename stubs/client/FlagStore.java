// Stand-in for the ads SDK (stubs/, not the real SDK): the SDK's flag values, by name.
package client;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Map<String, Object> values = new HashMap<>();
}
