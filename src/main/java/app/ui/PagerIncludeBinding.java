/*
 * Abstract binding that passes its root and component to BindingHolder, together with the value 1,
 * and keeps final references to the pager, the indicator view and the tabs.
 */
package app.ui;

import android.view.View;

public abstract class PagerIncludeBinding extends BindingHolder {
    public final View indicatorView;
    public final PagerLayout pager;
    public final BindingBase2 tabs;

    public PagerIncludeBinding(Object _bindingComponent, View _root, PagerLayout pager, View indicatorView, BindingBase2 tabs) {
        super(1, _root, _bindingComponent);
        this.pager = pager;
        this.indicatorView = indicatorView;
        this.tabs = tabs;
    }
}
