package app.ui;

import android.view.View;

/**
 * The binding of the error row of the lists (layout row_error): its message text and root.
 */
public abstract class RowErrorBinding extends DataBindingBase {
    public final ActionButton errorText;
    public final AmountField layoutRoot;

    public RowErrorBinding(Object bindingComponent, View root, ActionButton errorText, AmountField layoutRoot) {
        super(0, root, bindingComponent);
        this.errorText = errorText;
        this.layoutRoot = layoutRoot;
    }
}
