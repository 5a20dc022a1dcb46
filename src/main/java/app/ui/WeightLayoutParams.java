/*
 * Margin layout params with an order, default -1, and a weight, default 0, for each child. The XML
 * constructor reads weight from styled attribute index 3 and order from index 0.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightLayoutParams extends ViewGroup.MarginLayoutParams {
    public int order;
    public float weight;

    public WeightLayoutParams(int width, int height) {
        super(width, height);
        this.order = -1;
        this.weight = 0.0f;
    }

    public WeightLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        // weight keeps Java's default 0.0, and order and weight are not copied from source even
        // when it is a WeightLayoutParams.
        this.order = -1;
    }

    public WeightLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.order = -1;
        TypedArray a = c.obtainStyledAttributes(attrs, StyleableIds.buttonAttrs);
        this.weight = a.getFloat(3, 0.0f);
        this.order = a.getInt(0, -1);
        // recycle must come after both reads, since the TypedArray cannot be used once recycled.
        a.recycle();
    }
}
