/*
 * Layout parameters that add a LayoutInfo slot to ItemLayoutParams; every constructor passes its
 * arguments straight to the matching superclass constructor and leaves viewInfo null.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MenuLayoutParams extends ItemLayoutParams {

    public LayoutInfo viewInfo;

    public MenuLayoutParams(int i6, int i7) {
        super(i6, i7);
    }

    public MenuLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MenuLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public MenuLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
