package app.ui;

import androidx.lifecycle.Observer;

/**
 * Observer of EmailAddressInputFragment's event streams, each carrying a Boolean; kind picks the
 * branch: 0 emailEvent (the typed address went to the mail request), 1 loadingEvent (the request
 * runs), 2 navigationEvent (the activity closes the flow).
 */
public final class EmailInputObserver implements Observer<Object> {
    public final EmailAddressInputFragment fragment;
    public final int kind;

    public EmailInputObserver(EmailAddressInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        boolean on = Boolean.TRUE.equals(value);
        EkycConfirmationBinding2 binding = fragment.binding;
        switch (kind) {
            case 0:
                // The address is on its way: the field gives up focus and the keyboard closes.
                if (on) {
                    AppUtils.hideKeyboard(binding.headerBinding);
                    binding.headerBinding.clearFocus();
                }
                return;
            case 1:
                // No second submit while the request runs.
                binding.buttonLayout.setEnabled(!on);
                return;
            default:
                if (on) {
                    AppUtils.hideKeyboard(binding.headerBinding);
                }
        }
    }
}
