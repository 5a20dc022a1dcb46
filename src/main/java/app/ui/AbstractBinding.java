/*
 * Abstract data binding that keeps the AmountField given at construction and a settable
 * ChargeCardViewModel, leaving bindViewModel to subclasses.
 */
package app.ui;

import android.view.View;

public abstract class AbstractBinding extends DataBindingBase {
    public final AmountField callbacks;
    public ChargeCardViewModel owner;

    public AbstractBinding(Object component, View root, AmountField callbacks) {
        super(1, root, component);
        this.callbacks = callbacks;
    }

    public abstract void bindViewModel(ChargeCardViewModel viewModel);
}
