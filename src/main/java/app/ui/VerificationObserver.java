package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.tortazo.vpoint.R;

/**
 * Observer of the user verification screen's view model: kind 0 birth-date validity, kind 1 phone
 * validity (each marks its field in error when invalid and refreshes its prompt from the current
 * focus), kind 2 the id of the focused field (the button reads "reset" on the birth date field,
 * "next" elsewhere, and both prompts are refreshed).
 */
public final class VerificationObserver implements Observer<Object> {
    public final UserVerificationFragment fragment;
    public final int kind;

    public VerificationObserver(UserVerificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Whether the activity's focused view has the given id; false with no activity or focus. */
    private boolean isFocused(int id) {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return false;
        }
        View currentFocus = activity.getCurrentFocus();
        return currentFocus != null && currentFocus.getId() == id;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentUserVerificationBinding binding = this.fragment.binding;
        PasscodeResetViewModel viewModel = this.fragment.viewModel;
        if (binding == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
        switch (this.kind) {
            case 0:
                binding.etBirthDate.setError(((Boolean) obj).booleanValue() ? null : " ");
                viewModel.updateBirthDatePrompt(isFocused(R.id.et_birth_date));
                return;
            case 1:
                binding.etPhoneNumber.setError(((Boolean) obj).booleanValue() ? null : " ");
                viewModel.updatePhonePrompt(isFocused(R.id.et_phone_number));
                return;
            default:
                int id = ((Integer) obj).intValue();
                viewModel.buttonLabel.setValue(id == R.id.et_birth_date ? viewModel.resetLabel : viewModel.nextLabel);
                viewModel.updateBirthDatePrompt(isFocused(R.id.et_birth_date));
                viewModel.updatePhonePrompt(isFocused(R.id.et_phone_number));
                return;
        }
    }
}
