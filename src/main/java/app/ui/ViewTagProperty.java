package app.ui;

import android.view.View;

/**
 * An accessibility value of a view that older releases keep as a view tag under tagKey (core
 * ViewCompat's AccessibilityViewProperty).
 */
public abstract class ViewTagProperty {
    public final int tagKey;

    public ViewTagProperty(int tagKey) {
        this.tagKey = tagKey;
    }

    public abstract Object readValue(View view);
}
