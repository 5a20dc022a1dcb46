/*
 * Abstract data-binding holder for a personal-info login screen. It keeps final references to the
 * birth date, kana name and phone number inputs, their labels and constraint containers, and the
 * toolbar, progress holder, change link and login button. The bound PersonalInfoForm view model
 * sits in a separate field. The constructor only stores the views it receives and passes root and
 * the binding component on to DataBindingBase.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public abstract class LoginBinding extends DataBindingBase {
    public final ActionView tiBirthDate;
    public final ActionView tiKanaFirst;
    public final AmountField constraintBirthday;
    public final ButtonBinding etBirthDate;
    public final ActionButton phoneChangeLink;
    public final View progressbarHolder;
    public final BindingBase2 toolbar;
    public final Button loginButton;
    public final AmountField constraintKana;
    public final AmountField constraintRegisteredNumber;
    public final ButtonBinding etFamilyNameKana;
    public final ActionButton tvBirthDateLabel;
    public final ActionView tiPhoneNumber;
    public final ButtonBinding etFirstNameKana;
    public final ActionButton tvNameKanaLabel;
    public final ButtonBinding etPhoneNumber;
    public final ActionView tiKanaFamily;
    public final ActionButton tvPhoneNumberLabel;
    /**
     * Bound view model; it is not final, so it starts as null and is set after construction.
     */
    public PersonalInfoForm mViewModel;

    public LoginBinding(
            Object bindingComponent, View root, Button loginButton, AmountField constraintBirthday, AmountField constraintKana, AmountField constraintRegisteredNumber,
            ButtonBinding etBirthDate, ButtonBinding etFamilyNameKana, ButtonBinding etFirstNameKana, ButtonBinding etPhoneNumber, ActionButton phoneChangeLink, View progressbarHolder,
            ActionView tiBirthDate, ActionView tiKanaFamily, ActionView tiKanaFirst, ActionView tiPhoneNumber, BindingBase2 toolbar,
            ActionButton tvBirthDateLabel, ActionButton tvNameKanaLabel, ActionButton tvPhoneNumberLabel) {
        // The value 8 is passed to DataBindingBase unchanged. Parameters arrive in a different
        // order from the field declarations, so callers must follow the constructor signature
        // rather than the field list.
        super(8, root, bindingComponent);
        this.loginButton = loginButton;
        this.constraintBirthday = constraintBirthday;
        this.constraintKana = constraintKana;
        this.constraintRegisteredNumber = constraintRegisteredNumber;
        this.etBirthDate = etBirthDate;
        this.etFamilyNameKana = etFamilyNameKana;
        this.etFirstNameKana = etFirstNameKana;
        this.etPhoneNumber = etPhoneNumber;
        this.phoneChangeLink = phoneChangeLink;
        this.progressbarHolder = progressbarHolder;
        this.tiBirthDate = tiBirthDate;
        this.tiKanaFamily = tiKanaFamily;
        this.tiKanaFirst = tiKanaFirst;
        this.tiPhoneNumber = tiPhoneNumber;
        this.toolbar = toolbar;
        this.tvBirthDateLabel = tvBirthDateLabel;
        this.tvNameKanaLabel = tvNameKanaLabel;
        this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    }
}
