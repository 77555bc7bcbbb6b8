// Stand-in for the ads SDK (stubs/, not the real SDK): turns a request into what the loader sends.
package client;

import android.content.Context;

public final class RequestMapper {
    public static final RequestMapper instance = new RequestMapper();

    public RequestConfig map(Context context, RequestConfig config) {
        return config;
    }
}
