package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * The binding of the phone number update input (layout fragment_phone_update_number_input): the
 * update button, the number input, the error message, and the text-validation view model whose
 * number and cursor position the input shows.
 */
public abstract class PhoneUpdateNumberInputBinding extends DataBindingBase {
    public final Button btnUpdate;
    public final ButtonBinding mboundView1;
    public final ActionButton tvPhoneUpdateErrorMessage;
    public TextValidationViewModel viewModel;

    public PhoneUpdateNumberInputBinding(Object bindingComponent, View root, Button btnUpdate,
            ButtonBinding mboundView1, ActionButton tvPhoneUpdateErrorMessage) {
        super(2, root, bindingComponent);
        this.btnUpdate = btnUpdate;
        this.mboundView1 = mboundView1;
        this.tvPhoneUpdateErrorMessage = tvPhoneUpdateErrorMessage;
    }
}
