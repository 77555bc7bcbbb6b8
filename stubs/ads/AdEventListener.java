// Stand-in for the ads SDK (stubs/, not the real SDK): what a banner tells the app.
package ads;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }
}
