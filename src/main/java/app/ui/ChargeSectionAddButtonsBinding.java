package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of the row of charge buttons (layout charge_section_add_buttons): three buttons that
 * add a fixed amount and a fourth that charges the whole point balance, the charge view model they
 * act on, and the enabled and show-all states that style the fourth button.
 */
public abstract class ChargeSectionAddButtonsBinding extends DataBindingBase {
    public final TextView buttonTwo;
    public final TextView buttonOne;
    public final TextView buttonThree;
    public final TextView buttonFour;
    public ChargeCardViewModel viewModel;
    public boolean chargeEnabled;
    public boolean showAllButton;

    public ChargeSectionAddButtonsBinding(Object bindingComponent, View root, TextView buttonTwo,
            TextView buttonOne, TextView buttonThree, TextView buttonFour) {
        super(0, root, bindingComponent);
        this.buttonTwo = buttonTwo;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
    }

    public abstract void setViewModel(ChargeCardViewModel viewModel);
}
