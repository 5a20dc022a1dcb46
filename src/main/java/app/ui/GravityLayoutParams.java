/*
 * Frame layout parameters with an extra gravity int and weight float, read from the
 * CollapsingToolbarLayout_Layout styleable when inflated from XML and otherwise left at 0 and 0.5.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GravityLayoutParams extends FrameLayout.LayoutParams {
    public int gravity = 0;
    public float weight = 0.5f;

    public GravityLayoutParams() {
        // -1 is MATCH_PARENT, so the child fills both dimensions.
        super(-1, -1);
    }

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.CollapsingToolbarLayout_Layout);
        this.gravity = obtainStyledAttributes.getInt(0, 0);
        this.weight = obtainStyledAttributes.getFloat(1, 0.5f);
        // Recycling returns the TypedArray for reuse, so it must not be read after this.
        obtainStyledAttributes.recycle();
    }

    /**
     * Copies only the base params; gravity and weight stay at 0 and 0.5.
     */
    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
