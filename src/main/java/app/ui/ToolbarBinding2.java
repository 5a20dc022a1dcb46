/*
 * Binding that holds a toolbar view and its title binding, passed with the root to
 * DataBindingBase.
 */
package app.ui;

import android.view.View;

public abstract class ToolbarBinding2 extends DataBindingBase {

    public final BindingBase2 toolbarTitle;
    public final View toolbarView;

    public ToolbarBinding2(Object bindingComponent, View root, View toolbarView, BindingBase2 toolbarTitle) {
        super(1, root, bindingComponent);
        this.toolbarView = toolbarView;
        this.toolbarTitle = toolbarTitle;
    }

}
