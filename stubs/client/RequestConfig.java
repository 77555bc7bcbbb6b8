// Stand-in for the ads SDK (stubs/, not the real SDK): a request's settings, a type only.
package client;

public final class RequestConfig {
}
