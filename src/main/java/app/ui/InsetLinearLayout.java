/*
 * LinearLayout that lets a registered listener rewrite the top inset before the normal
 * fitSystemWindows handling.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InsetLinearLayout extends LinearLayout {
    public MarkerInterface insetsListener;

    public InsetLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        MarkerInterface listener = this.insetsListener;
        if (listener != null) {
            // The listener must be an InsetsHandler or this cast throws; only insets.top is
            // replaced, with the value that applyInsets returns.
            insets.top = ((InsetsHandler) listener).insetsHandler.applyInsets(null, insets);
        }
        return super.fitSystemWindows(insets);
    }

    public void setInsetsListener(MarkerInterface listener) {
        this.insetsListener = listener;
    }
}
