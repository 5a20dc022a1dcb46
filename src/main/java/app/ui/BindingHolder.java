package app.ui;

import android.util.SparseIntArray;
import android.view.View;

/**
 * DataBindingBase under the name ViewBinderMapper and some bindings use for a layout binding.
 */
public abstract class BindingHolder extends DataBindingBase {

    protected BindingHolder(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** mapBindings under the name some bindings use. */
    public static Object[] collectViews(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    /** getColorFromResource under the name some bindings use. */
    public static int getColor(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static int safeUnboxInt(Integer value) {
        return safeUnbox(value);
    }

    public static boolean safeUnboxBoolean(Boolean value) {
        return safeUnbox(value);
    }
}
