package app.ui;

/**
 * ViewBindings under the name some bindings use to map and bind views; mapBindings is
 * DataBindingBase's.
 */
public class BindingSupport extends ViewBindings {

    public static final BindingComponent DEFAULT_COMPONENT = defaults;

    public static Object[] mapBindings(android.view.View root, int numBindings, Object includes, android.util.SparseIntArray viewsWithIds) {
        return DataBindingBase.mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static void mapBindings(android.view.View view, Object[] bindings, Object includes, android.util.SparseIntArray viewsWithIds, boolean isRoot) {
        DataBindingBase.mapBindings(view, bindings, includes, viewsWithIds, isRoot);
    }
}
