package app.ui;

import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

public final class LoginMessageTask implements ChangeHandler {
    public final int kind;
    public final ActivityVpassLoginBindingImpl binding;

    public LoginMessageTask(ActivityVpassLoginBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ActivityVpassLoginBinding owner = binding;
        switch (kind) {
            case 0: {
                String text = BindingAdapters.getTextString(owner.passwordBinding);
                VpassLoginViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    LiveField passwordField = viewModel.passwordField;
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
                    LiveField loginIdField = viewModel.loginIdField;
                    if (loginIdField != null) {
                        loginIdField.setValue(text);
                    }
                }
                break;
            }
        }
    }
}
