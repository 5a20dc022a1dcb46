/*
 * Runnable that moves focus to the header of an EmailAddressInputFragment's binding when it runs.
 * Both branches of the kind switch do the same thing, so every kind requests focus on
 * binding.headerBinding.
 */
package app.ui;

public final class FocusRequester implements Runnable {
    public final int kind;
    public final EmailAddressInputFragment owner;

    @Override
    public final void run() {
        EmailAddressInputFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                EkycConfirmationBinding2 binding = fragment.binding;
                // The binding is read when the runnable executes rather than at construction, so
                // it must have been assigned by then, or the uninitialized-property check fires.
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.headerBinding.requestFocus();
                return;
            }
            default: {
                EkycConfirmationBinding2 binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.headerBinding.requestFocus();
                return;
            }
        }
    }

    public FocusRequester(EmailAddressInputFragment emailAddressInputFragment, int i) {
        this.kind = i;
        this.owner = emailAddressInputFragment;
    }
}
