// Stand-in for the ads SDK (stubs/, not the real SDK): makes the loader for one ad unit.
package client;

import android.content.Context;

import internal.AdapterFactory;

public final class LoaderTask {
    private final String unitId;

    public LoaderTask(ClientFactory factory, Context context, SizeSpec size, String unitId, AdapterFactory adapters) {
        this.unitId = unitId;
    }

    public Object run(Context context, boolean remote) {
        return new RemoteLoader(unitId);
    }
}
