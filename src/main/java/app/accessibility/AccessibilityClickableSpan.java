/*
 * Makes a piece of text clickable for accessibility. When the text is tapped, it asks the stored
 * accessibility node to perform the stored action id. It passes its own span id as an int argument
 * in a Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat provider;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat provider, int actionId) {
        this.spanId = spanId;
        this.provider = provider;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        AccessibilityNodeInfoCompat wrapper = this.provider;
        // The boolean result of performAction is ignored, so a click on a node that refuses the
        // action has no visible effect.
        wrapper.performAction(this.actionId, bundle);
    }
}
