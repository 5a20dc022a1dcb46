package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates the layout bindings (the data binding runtime's DataBindingUtil): inflates a layout or
 * takes an inflated view and builds its binding through ViewBinderMapper from the layout's root
 * tag ("layout/name_0"), or sets it as an activity's content. BindingInflater, BindingUtils,
 * BindingSupport, DefaultsSource, DefaultsHolder and LayoutInflaterBinder are this class under the
 * names their callers use.
 */
public class ViewBindings {

    /** The default binding component (none is set: bindings get null). */
    public static final BindingComponent defaults = null;
    public static final BindingComponent defaultComponent = defaults;
    public static final BindingComponent DEFAULTS = defaults;

    static final ViewTargetResolver mapper = new ViewBinderMapper();

    static {
        DataBindingBase.includeBinder = ViewBindings::bindInclude;
    }

    /**
     * When view is the root of an included layout (tagged "layout/name_0") that includes (a
     * TypedHolder of layout names, slots and layout ids per bound parent) names, puts the binding of
     * that layout, built over view, into the include's first empty slot and returns true.
     */
    static boolean bindInclude(View view, String tag, Object[] bindings, Object includes) {
        if (!(includes instanceof TypedHolder) || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return false;
        }
        TypedHolder holder = (TypedHolder) includes;
        if (!(holder.primary instanceof String[][])) {
            return false;
        }
        String layoutName = tag.substring("layout/".length(), tag.length() - 2);
        String[][] layouts = (String[][]) holder.primary;
        int[][] indexes = (int[][]) holder.secondary;
        int[][] layoutIds = (int[][]) holder.tertiary;
        for (int row = 0; row < layouts.length; row++) {
            if (layouts[row] == null) {
                continue;
            }
            for (int i = 0; i < layouts[row].length; i++) {
                int index = indexes[row][i];
                if (layoutName.equals(layouts[row][i]) && index < bindings.length && bindings[index] == null) {
                    bindings[index] = bind(view, layoutIds[row][i]);
                    return true;
                }
            }
        }
        return false;
    }

    /** Inflates layoutId and returns its binding. */
    public static <T extends DataBindingBase> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(parent, startChildren, layoutId);
        }
        return bind(view, layoutId);
    }

    /** Inflates layoutId and returns its binding; throws with message when there is none. */
    public static <T extends DataBindingBase> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, int bindingLayoutId, String message) {
        T binding = inflate(inflater, layoutId, parent, attachToParent);
        if (binding == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return binding;
    }

    /** Inflates layoutId without a parent and returns its binding. */
    public static <T extends DataBindingBase> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater, layoutId, parent, false);
    }

    /** The binding of a view inflated from layoutId (built once, then kept on the view). */
    public static <T extends DataBindingBase> T bind(View root, int layoutId) {
        DataBindingBase existing = DataBindingBase.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        DataBindingBase binding = mapper.findHolder(root, layoutId);
        if (binding == null) {
            for (Object dependency : mapper.getEmptyList()) {
                if (dependency instanceof ViewTargetResolver) {
                    binding = ((ViewTargetResolver) dependency).findHolder(root, layoutId);
                    if (binding != null) {
                        break;
                    }
                }
            }
        }
        return (T) binding;
    }

    /** The binding of a view whose root tag names its layout ("layout/name_0"). */
    public static <T extends DataBindingBase> T bind(View root) {
        DataBindingBase existing = DataBindingBase.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper.getIndexByName((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(root, layoutId);
    }

    /** The binding already built for a view (or for the layout root it belongs to), or null. */
    public static <T extends DataBindingBase> T getBinding(View view) {
        DataBindingBase binding = DataBindingBase.getBinding(view);
        View current = view;
        while (binding == null && current != null && current.getParent() instanceof View) {
            current = (View) current.getParent();
            binding = DataBindingBase.getBinding(current);
        }
        return (T) binding;
    }

    /** Sets layoutId as the activity's content and returns its binding. */
    public static <T extends DataBindingBase> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(content, 0, layoutId);
    }

    public static <T extends DataBindingBase> T setContentLayout(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }

    public static <T extends DataBindingBase> T inflateLayout(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }

    public static <T extends DataBindingBase> T bindContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }

    /** The child at index of a view group (IndexOutOfBoundsException when there is none). */
    public static View itemAt(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    private static <T extends DataBindingBase> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) mapper.findHolders(children, layoutId);
    }
}
