/*
 * Change handler that copies text from one of two bound inputs into the matching LiveValue on the
 * Vpass login view model.
 */
package app.ui;

import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

public final class LoginMessageTask implements ChangeHandler {
    public final int kind;
    public final ActivityVpassLoginBinding binding;

    public LoginMessageTask(ActivityVpassLoginBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void dispatch() {
        ActivityVpassLoginBinding owner = binding;
        // Only kind 0 is special: it copies the password input, and every other kind copies the
        // login switch input into loginIdField.
        switch (kind) {
            case 0: {
                String text = BindingAdapters.getTextString(owner.passwordBinding);
                VpassLoginViewModel viewModel = owner.viewModel;
                // While the view model or its field is null the text is dropped instead of
                // failing.
                if (viewModel != null) {
                    LiveValue<String> passwordField = viewModel.passwordField;
                    if (passwordField != null) {
                        passwordField.setValue(text);
                    }
                }
                break;
            }
            default: {
                String text = BindingAdapters.getTextString(owner.loginSwitchBinding);
                VpassLoginViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    LiveValue<String> loginIdField = viewModel.loginIdField;
                    if (loginIdField != null) {
                        loginIdField.setValue(text);
                    }
                }
                break;
            }
        }
    }
}
