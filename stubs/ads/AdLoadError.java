// Stand-in for the ads SDK (stubs/, not the real SDK): why an ad did not load.
package ads;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
