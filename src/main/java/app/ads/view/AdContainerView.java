/*
 * Sizes itself to its first child and centres that child inside its bounds. Any further children
 * are neither measured nor laid out. When the first child is absent or GONE, measuring falls back
 * to the stored ad size in pixels, or to zero if none is set. The listener, size and unit id are
 * plain stored fields, and setting them triggers no reload or relayout.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ads.AdDimensions;
import ads.AdEventListener;

import internal.AdLog;

public class AdContainerView extends ViewGroup {
    private AdEventListener adListener;
    private AdDimensions adSize;
    private String adUnitId;

    protected AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdEventListener getAdListener() {
        return adListener;
    }

    public AdDimensions getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void setAdSize(AdDimensions adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Centers the first child inside the container.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // A gone child takes no space. Nothing is placed when there is no child.
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Offsets come from the container's own width and height rather than from left and
            // top, because child coordinates are relative to this view. For example, a container
            // 320 wide holding a 300-wide child gives childLeft 10. A child larger than the
            // container gets a negative offset and overflows equally on both sides.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        AdDimensions adSize;
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            // measureChild applies this view's padding and the child's layout params against the
            // parent's specs.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        } else {
            // Without a visible child, fall back to the configured ad size.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdLog.error("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                width = 0;
                height = 0;
            }
        }
        // Each dimension is first raised to the suggested minimum and then fitted to the parent's
        // spec. EXACTLY overrides it, AT_MOST caps it and UNSPECIFIED keeps it. For example, a 50
        // px tall ad under AT_MOST 100 measures 50, and under EXACTLY 100 it measures 100.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }
}
