/*
 * A View that reads a label, an icon and a layout resource id from the TabItem styleable
 * attributes once, in its constructor, and holds them in final fields.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class LabeledIconView extends View {
    public final int layoutResId;
    public final CharSequence label;
    public final Drawable icon;

    public LabeledIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.tortazo.vpoint.R.styleable.TabItem);
        label = typedArray.getText(2);

        int iconId;
        // A non-zero resource id is loaded through DrawableUtils. Otherwise getDrawable reads the
        // attribute directly and may return null.
        if (typedArray.hasValue(0) && (iconId = typedArray.getResourceId(0, 0)) != 0)
            icon = DrawableUtils.loadDrawable(iconId, context);
        else
            icon = typedArray.getDrawable(0);

        layoutResId = typedArray.getResourceId(1, 0);
        // The TypedArray is recycled only after the last read, since it cannot be used once
        // recycled.
        typedArray.recycle();
    }
}
