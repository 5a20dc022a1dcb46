/*
 * Data-binding holder for a row layout. It exposes two amount fields and two action buttons as
 * public final references, set once by the constructor, and passes the root view and binding
 * component to the base class.
 */
package app.ui;

import android.view.View;

public abstract class ButtonRowBinding extends DataBindingBase {

    public final AmountField clBelowAmount;
    public final AmountField clChargeAmount;
    public final ActionButton firstIndicator;
    public final ActionButton secondIndicator;

    public ButtonRowBinding(
            Object _bindingComponent,
            View _root,
            AmountField button1,
            AmountField button2,
            ActionButton indicator1,
            ActionButton indicator2) {
        super(0, _root, _bindingComponent);
        this.clBelowAmount = button1;
        this.clChargeAmount = button2;
        this.firstIndicator = indicator1;
        this.secondIndicator = indicator2;
    }
}
