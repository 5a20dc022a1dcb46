/*
 * Abstract data-binding base that hands the root view and binding component to its parent, with
 * zero, and keeps one ActionButton.
 */
package app.ui;

import android.view.View;

public abstract class BindingBase2 extends DataBindingBase {
    public final ActionButton itemBinding;

    public BindingBase2(
            Object _bindingComponent,
            View _root,
            ActionButton itemBinding
    ) {
        super(
                0,
                _root,
                _bindingComponent
        );
        this.itemBinding = itemBinding;
    }
}
