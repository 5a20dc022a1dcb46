/*
 * Reacts to IME actions from the two text areas of a JpkiConfirmFragment by writing into that
 * fragment's confirm view model and binding. The two branches have the same shape: check action id
 * 5 to update hasValidPoint, then handle the done action. Both then return false so the event
 * stays unconsumed.
 */
package app.ui;

import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final JpkiConfirmFragment owner;

    public EditorActionListener(JpkiConfirmFragment jpkiConfirmFragment, int i) {
        this.kind = i;
        this.owner = jpkiConfirmFragment;
    }

    //  0: sets the flag and clears the primary area, otherwise: clears the flag and the secondary area

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0: {
                JpkiConfirmFragment fragment = this.owner;
                int i = JpkiConfirmFragment.DEFAULT_FLAGS;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                // The flag write needs the fragment's confirmViewModel to be initialised. If it is
                // missing, the listener throws rather than skipping the write.
                if (actionId == 5) {
                    PointExchangeViewModel confirmViewModel = fragment.confirmViewModel;
                    if (confirmViewModel == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("confirmViewModel");
                        throw null;
                    }
                    confirmViewModel.hasValidPoint = true;
                }
                // Focus is cleared only below API 33, and only for the done action. It fails
                // if the binding is unset.
                if (Build.VERSION.SDK_INT < 33 && actionId == EditorInfo.IME_ACTION_DONE) {
                    FragmentJpkiConfirmBinding binding = fragment.binding;
                    if (binding == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.primaryArea.clearFocus();
                }
                // Returning false leaves the action unconsumed, so the TextView still runs its own
                // default handling for it.
                return false;
            }
            default: {
                JpkiConfirmFragment fragment = this.owner;
                int i2 = JpkiConfirmFragment.DEFAULT_FLAGS;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                // Mirror of the kind-0 branch, except that action 5 here resets hasValidPoint to
                // false. Whichever area last sent action 5 therefore decides the flag's value.
                if (actionId == 5) {
                    PointExchangeViewModel confirmViewModel = fragment.confirmViewModel;
                    if (confirmViewModel == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("confirmViewModel");
                        throw null;
                    }
                    confirmViewModel.hasValidPoint = false;
                }
                // Same rule as kind 0: focus is cleared only below API 33 and only for the done
                // action. A missing binding throws.
                if (Build.VERSION.SDK_INT < 33 && actionId == EditorInfo.IME_ACTION_DONE) {
                    FragmentJpkiConfirmBinding binding = fragment.binding;
                    if (binding == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.secondaryArea.clearFocus();
                }
                return false;
            }
        }
    }
}
