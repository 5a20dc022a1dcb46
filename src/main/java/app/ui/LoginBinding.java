package app.ui;

import android.view.View;
import android.widget.Button;

public abstract class LoginBinding extends DataBindingBase {
    public final ActionView forgotLink;
    public final ActionView helpLink;
    public final AmountField constraintBirthday;
    public final ButtonBinding emailError;
    public final ActionButton phoneChangeLink;
    public final View progressView;
    public final BindingBase2 toolbar;
    public final Button loginButton;
    public final AmountField constraintKana;
    public final AmountField constraintRegisteredNumber;
    public final ButtonBinding passwordError;
    public final ActionButton passwordLayout;
    public final ActionView registerLink;
    public final ButtonBinding cardError;
    public final ActionButton pinLayout;
    public final ButtonBinding pinError;
    public final ActionView signUpLink;
    public final ActionButton submitLayout;
    public PersonalInfoForm mViewModel;

    public LoginBinding(
            Object bindingComponent, View root, Button loginButton, AmountField constraintBirthday, AmountField constraintKana, AmountField constraintRegisteredNumber,
            ButtonBinding emailError, ButtonBinding passwordError, ButtonBinding cardError, ButtonBinding pinError, ActionButton phoneChangeLink, View progressView,
            ActionView forgotLink, ActionView signUpLink, ActionView helpLink, ActionView registerLink, BindingBase2 toolbar,
            ActionButton passwordLayout, ActionButton pinLayout, ActionButton submitLayout) {
        super(8, root, bindingComponent);
        this.loginButton = loginButton;
        this.constraintBirthday = constraintBirthday;
        this.constraintKana = constraintKana;
        this.constraintRegisteredNumber = constraintRegisteredNumber;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.cardError = cardError;
        this.pinError = pinError;
        this.phoneChangeLink = phoneChangeLink;
        this.progressView = progressView;
        this.forgotLink = forgotLink;
        this.signUpLink = signUpLink;
        this.helpLink = helpLink;
        this.registerLink = registerLink;
        this.toolbar = toolbar;
        this.passwordLayout = passwordLayout;
        this.pinLayout = pinLayout;
        this.submitLayout = submitLayout;
    }
}
