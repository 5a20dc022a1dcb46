/*
 * Abstract DataBindingBase subclass holding the views of one bound layout plus a
 * VpassLoginViewModel slot. The constructor receives every view already resolved and stores each
 * in a final field, so the view references never change after construction. Only viewModel can be
 * reassigned.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

public abstract class VpassLoginBinding extends DataBindingBase {
    /**
     * The constructor does not set it, so it stays null until it is assigned elsewhere.
     */
    public VpassLoginViewModel viewModel;
    public final Button actionButton;
    public final ButtonView headerBinding;
    public final ButtonBinding passwordBinding;
    public final ButtonBinding loginSwitchBinding;
    public final View loginView;
    public final View footerView;
    public final View progressView;
    public final TextView titleText;
    public final ActionView biometricBinding;
    public final ActionView pinBinding;
    public final HeaderView contentBinding;
    public final LineHeightTextView rememberBinding;
    public final LineHeightTextView rememberSwitch;
    public final LineHeightTextView biometricSwitch;
    public final TextView messageText;
    public final ImageViewBase buttonBinding;

    public VpassLoginBinding(Object component, View root, Button actionButton,
            ButtonView headerBinding, ButtonBinding passwordBinding,
            ButtonBinding loginSwitchBinding, View loginView, View footerView,
            View progressView, TextView titleText, ActionView biometricBinding,
            ActionView pinBinding, HeaderView contentBinding,
            LineHeightTextView rememberBinding, LineHeightTextView rememberSwitch,
            LineHeightTextView biometricSwitch, TextView messageText, ImageViewBase buttonBinding) {
        // The superclass gets the constant 8, the root view and the component before any field
        // here is stored, so anything the superclass constructor reaches through this object sees
        // these fields as null.
        super(8, root, component);
        this.actionButton       = actionButton;
        this.headerBinding      = headerBinding;
        this.passwordBinding    = passwordBinding;
        this.loginSwitchBinding = loginSwitchBinding;
        this.loginView          = loginView;
        this.footerView         = footerView;
        this.progressView       = progressView;
        this.titleText          = titleText;
        this.biometricBinding   = biometricBinding;
        this.pinBinding         = pinBinding;
        this.contentBinding     = contentBinding;
        this.rememberBinding    = rememberBinding;
        this.rememberSwitch     = rememberSwitch;
        this.biometricSwitch    = biometricSwitch;
        this.messageText        = messageText;
        this.buttonBinding      = buttonBinding;
    }
}
