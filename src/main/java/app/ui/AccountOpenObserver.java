package app.ui;

import androidx.lifecycle.Observer;

/**
 * Observer used by {@link WebDialogFragment}. Type 0 checks each loaded URL for the account
 * opening callback; any other type dismisses the dialog once the observed value is true.
 */
public final class AccountOpenObserver implements Observer<Object> {
    public final int type;
    public final WebDialogFragment owner;

    public AccountOpenObserver(WebDialogFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Handles the new value for the action selected by {@code type}.
     *
     * @param value URL received from the web view for type 0, otherwise the dismiss flag
     */
    @Override
    public void onChanged(final Object value) {
        switch (this.type) {
            case 0: {
                final String url = (String) value;
                // A callback URL while hasError is true only disables the three holders; every
                // other URL reaches updateNavButtons below.
                if (StringUtils.contains(url, "/web/users/open_account?code=")) {
                    if (AppUtils.areEqual(((PhoneInputViewModel) owner.viewModel).hasError.getValue(), true)) {
                        owner.binding.firstHolder.setEnabled(false);
                        owner.binding.thirdHolder.setEnabled(false);
                        owner.binding.fourthHolder.setEnabled(false);
                        return;
                    }
                }

                owner.updateNavButtons();
                return;
            }
            default: {
                final Boolean shouldDismiss = (Boolean) value;
                // The value must be non-null, since unboxing a null Boolean throws
                // NullPointerException; false leaves the dialog open.
                if (shouldDismiss) {
                    owner.dismiss();
                }
                return;
            }
        }
    }
}
