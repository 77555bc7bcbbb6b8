// Stand-in for the ads SDK's full-screen content callback (stubs/, not the real SDK):
// k is told when the ad shows, i when it is dismissed, j when it fails to show.
package androidx.activity.result;

public abstract class d_2 {
    public void k() {
    }

    public void i() {
    }

    public void j() {
    }
}
