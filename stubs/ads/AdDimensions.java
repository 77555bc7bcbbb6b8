// Stand-in for the ads SDK (stubs/, not the real SDK): an ad's size in dp.
package ads;

import android.content.Context;

public final class AdDimensions {
    public static final AdDimensions BANNER = new AdDimensions(320, 50);

    private final int widthDp;
    private final int heightDp;

    public AdDimensions(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
