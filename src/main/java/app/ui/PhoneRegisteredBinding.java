package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * The binding of the "phone number already registered" dialog (layout
 * dialog_phone_number_already_registered): its sign-up and account-transfer buttons.
 */
public abstract class PhoneRegisteredBinding extends DataBindingBase {
    public final Button btnStartSignUp;
    public final ActionButton btnTransfer;

    public PhoneRegisteredBinding(Object bindingComponent, View root, Button btnStartSignUp,
            ActionButton btnTransfer) {
        super(0, root, bindingComponent);
        this.btnStartSignUp = btnStartSignUp;
        this.btnTransfer = btnTransfer;
    }
}
