/*
 * Abstract binding that passes 0 and the root view to DataBindingBase, then keeps one AmountField
 * and two ActionButtons in the fields its constructor assigns.
 */
package app.ui;

import android.view.View;

public abstract class FormBinding extends DataBindingBase {
    public final AmountField formState;
    public final ActionButton nameState;
    public final ActionButton dateState;

    public FormBinding(Object bindingComponent, View root, ActionButton nameButton, ActionButton dateButton, AmountField amountField) {
        super(0, root, bindingComponent);
        this.nameState = nameButton;
        this.dateState = dateButton;
        this.formState = amountField;
    }
}
