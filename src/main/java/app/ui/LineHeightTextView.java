/*
 * A text view that picks up a line height from its text appearance style, but only when the
 * theme's `textAppearanceLineHeightEnabled` check does not turn it off. At construction, a line
 * height set in the view's own attributes wins, and the appearance's value is used only when no
 * such value resolves. Later calls to `setTextAppearance` re-read the line height from the new
 * appearance. `resolveDimension` is the shared lookup behind both paths: it tries a list of
 * indices in order and follows attribute references through the theme.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.tortazo.vpoint.R;

public class LineHeightTextView extends ActionButton {
    /** A text appearance's line height: android:lineHeight (index 0), then lineHeight (index 1). */
    private static final int[] LINE_HEIGHT_STYLE_ATTRS = {android.R.attr.lineHeight, R.attr.lineHeight};

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.textViewStyle);
        // The attribute is looked up in the context's theme; a null result means it is absent, and
        // that counts as enabled.
        TypedValue typedValue = CalendarUtils.resolveAttribute(R.attr.textAppearanceLineHeightEnabled, context);
        boolean lineHeightEnabled;
        if (typedValue != null) {
            // Only a value with type 18 and data 0 disables the feature; any other resolved value
            // leaves it on.
            lineHeightEnabled = (typedValue.type == 18 && typedValue.data == 0) ? false : true;
        } else {
            lineHeightEnabled = true;
        }
        if (lineHeightEnabled) {
            Resources.Theme theme = context.getTheme();
            int[] attrs = R.styleable.MaterialTextView;
            int defStyleAttr = android.R.attr.textViewStyle;
            // Styled attributes are read from the XML attributes plus the default `textViewStyle`,
            // so a line height from either source counts as the view's own.
            TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
            // Indices 1 and 2 of the `MaterialTextView` styleable are tried in that order; -1
            // means neither gave a dimension.
            int lineHeight = resolveDimension(context, typedArray, 1, 2);
            typedArray.recycle();
            boolean hasLineHeight;
            if (lineHeight != -1) {
                hasLineHeight = true;
            } else {
                hasLineHeight = false;
            }
            // An explicit line height on the view must not be replaced by the appearance's value,
            // so the appearance is consulted only in this case.
            if (!hasLineHeight) {
                TypedArray appearanceArray = theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
                // Index 0 holds the text appearance resource id; -1 means the view has no
                // appearance set, and nothing is applied.
                int resourceId = appearanceArray.getResourceId(0, -1);
                appearanceArray.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    /**
     * Returns the first non-negative pixel size among the given indices, or -1 if none resolves.
     * For example, with indices (1, 2), if index 1 yields -1 then index 2 is tried; if index 1
     * yields 24, the loop stops there.
     */
    public static int resolveDimension(Context context, TypedArray typedArray, int... attrs) {
        int dimension = -1;
        for (int index = 0; index < attrs.length && dimension < 0; index++) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            // A value of type 2 carries an attribute id in its data; that id is resolved against
            // the current theme instead of reading the dimension directly.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                // Both branches use -1 as the fallback, so a missing value keeps the loop going.
                dimension = themeArray.getDimensionPixelSize(0, -1);
                themeArray.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return dimension;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // Unlike the constructor, this path never checks the view's own line height, so applying a
        // new appearance can overwrite it.
        super.setTextAppearance(context, resId);
        TypedValue typedValue = CalendarUtils.resolveAttribute(R.attr.textAppearanceLineHeightEnabled, context);
        boolean lineHeightEnabled;
        if (typedValue != null) {
            lineHeightEnabled = (typedValue.type == 18 && typedValue.data == 0) ? false : true;
        } else {
            lineHeightEnabled = true;
        }
        if (lineHeightEnabled) {
            applyLineHeight(resId, context.getTheme());
        }
    }

    public final void applyLineHeight(int textAppearanceResId, Resources.Theme theme) {
        TypedArray typedArray = theme.obtainStyledAttributes(textAppearanceResId, LINE_HEIGHT_STYLE_ATTRS);
        // Index 0 (`android:lineHeight`) is preferred over index 1 (`lineHeight`).
        int lineHeight = resolveDimension(getContext(), typedArray, 0, 1);
        typedArray.recycle();
        // A negative result means the appearance defines neither attribute, and the current line
        // height is left as is.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
