// Stand-in for the ads SDK (stubs/, not the real SDK): a loader's options (1 is portrait).
package client;

public final class LoaderOptions {
    public final int orientation;

    public LoaderOptions(int orientation) {
        this.orientation = orientation;
    }
}
