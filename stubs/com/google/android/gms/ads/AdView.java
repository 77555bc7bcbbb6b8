// Stand-in for the ads SDK (stubs/, not the real SDK): the banner view. loadAd shows a plain placeholder
// of the ad size and then tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ads.AdDimensions;
import ads.AdLoadRequest;

import app.ads.view.AdContainerView;

import internal.AdExecutors;

public final class AdView extends AdContainerView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdSize(AdDimensions.BANNER);
    }

    /**
     * The real AdView fetches an ad and may report failure; this one always shows a placeholder
     * and reports onAdLoaded.
     */
    public void loadAd(AdLoadRequest request) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Test ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(0xFFE0E0E0);
        placeholder.setTextColor(0xFF424242);
        Context context = getContext();
        AdDimensions size = getAdSize();
        addView(placeholder, new LayoutParams(size.getWidthInPixels(context), size.getHeightInPixels(context)));
        AdExecutors.main.execute(() -> {
            if (getAdListener() != null) {
                getAdListener().onAdLoaded();
            }
        });
    }
}
