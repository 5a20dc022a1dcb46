package app.ui;

import java.util.WeakHashMap;

/**
 * The views' helper records kept per view with weak keys (the view compat helpers' map): read by
 * the background and z-order helpers before they touch a view, so its entries go with the view.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap tags = viewMap;

    private ViewRegistry() {
    }
}
