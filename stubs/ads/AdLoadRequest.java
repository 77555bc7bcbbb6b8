// Stand-in for the ads SDK (stubs/, not the real SDK): one ad request.
package ads;

import client.RequestConfig;

public final class AdLoadRequest {
    public final RequestConfig config;

    public AdLoadRequest(Builder builder) {
        this.config = builder.config;
    }

    public static final class Builder {
        private final RequestConfig config = new RequestConfig();

        public AdLoadRequest build() {
            return new AdLoadRequest(this);
        }
    }
}
