// Stand-in for the ads SDK (stubs/, not the real SDK): the full-screen size of an app-open ad, a type only.
package client;

public final class SizeSpec {
    public static SizeSpec create() {
        return new SizeSpec();
    }
}
