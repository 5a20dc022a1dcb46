/*
 * Abstract binding holder that keeps just an ActionButton and passes 0 as the first
 * DataBindingBase argument.
 */
package app.ui;

import android.view.View;

public abstract class ViewHolderBinding extends DataBindingBase {
    public final ActionButton viewModel;

    public ViewHolderBinding(Object obj, View view, ActionButton actionButton) {
        super(0, view, obj);
        this.viewModel = actionButton;
    }
}
