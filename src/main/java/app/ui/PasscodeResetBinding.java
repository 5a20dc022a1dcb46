/*
 * Holds the passcode reset screen's views (phone field, next button, status binding and title),
 * passed with the root view to the data-binding base.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public abstract class PasscodeResetBinding extends DataBindingBase {

    public final HeaderedCardView phoneField;

    public final View nextButton;

    public final BindingBase2 statusView;

    public final TextView titleText;

    public PasscodeResetBinding(Object bindingComponent, View root, HeaderedCardView phoneField, View nextButton, BindingBase2 statusView, TextView titleText) {
        super(1, root, bindingComponent);
        this.phoneField = phoneField;
        this.nextButton = nextButton;
        this.statusView = statusView;
        this.titleText = titleText;
    }
}
