/*
 * Reacts to observed values for UserVerificationFragment, marking the birth-date or phone-number
 * field with an error and keeping the view model's prompts and button label in step with which
 * field has focus. The kind fixed at construction picks the branch: 0 takes a Boolean for the
 * birth date, 1 takes a Boolean for the phone number, and any other kind takes an Integer view id.
 * Each branch reads the fragment's binding or viewModel and throws through RuntimeChecks if that
 * property is still null. Values must therefore arrive only after the fragment has set these
 * properties.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.tortazo.vpoint.R;

public final class FieldFocusObserver implements ResultCallback6 {
    public final int kind;
    public final UserVerificationFragment fragment;

    public FieldFocusObserver(UserVerificationFragment passcodeResetFragment, int i) {
        kind = i;

        fragment = passcodeResetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        UserVerificationFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                // obj must be a non-null Boolean, because it is unboxed below; true clears the
                // field error.
                Boolean it = (Boolean) obj;
                int requestCode = UserVerificationFragment.REQUEST_CODE;

                FragmentUserVerificationBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // true gives null, which removes the error; false gives a one-space string, which
                // puts the field into its error state with blank wording.
                String errorText = it.booleanValue() ? null : " ";
                binding.etBirthDate.setError(errorText);
                PasscodeResetViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boolean z = false;
                // The prompt flag is true only when the fragment has an activity, the activity has
                // a focused view, and that view is the birth-date field. A detached fragment
                // yields false.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus == null) {
                    } else {
                        z = currentFocus.getId() == R.id.et_birth_date ? true : false;
                    }
                }
                viewModel.updateBirthDatePrompt(z);
                return;
            }
            case 1: {
                Boolean it2 = (Boolean) obj;
                int requestCode = UserVerificationFragment.REQUEST_CODE;

                FragmentUserVerificationBinding binding = fragment.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


                // Same rule as the birth-date branch: true clears the error and false sets a
                // one-space error.
                binding.etPhoneNumber.setError(it2.booleanValue() ? null : " ");
                PasscodeResetViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                
                Activity activity = fragment.getActivity();
                boolean x = false;
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    // The flag becomes true only when the phone-number field currently holds
                    // focus.
                    if (currentFocus != null && currentFocus.getId() == R.id.et_phone_number) {
                        x = true;
                    }
                }
                viewModel.updatePhonePrompt(x);
                return;
            }
            default: {
                // Here obj is the id of the view that now has focus. It is checked for null before
                // unboxing.
                Integer it3 = (Integer) obj;
                int requestCode1 = UserVerificationFragment.REQUEST_CODE;

                PasscodeResetViewModel viewModelTmp = fragment.viewModel;
                if (viewModelTmp == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                RuntimeChecks.checkNotNullExpressionValue(it3, "it");

                int it5 = it3.intValue();
                // An id equal to R.id.et_birth_date selects resetLabel. Any other id, including
                // the phone field, selects nextLabel.
                viewModelTmp.buttonLabel.setValue(it5 == R.id.et_birth_date ? viewModelTmp.resetLabel : viewModelTmp.nextLabel);

                PasscodeResetViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                
                Activity activity = fragment.getActivity();
                boolean t = false;
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null && currentFocus.getId() == R.id.et_birth_date) {
                        t = true;
                    }
                }
                // Both prompts are refreshed after a focus change. Each is computed from the
                // activity's current focus, not from the observed id.
                viewModel1.updateBirthDatePrompt(t);

                PasscodeResetViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                Activity activity1 = fragment.getActivity();
                boolean t1 = false;
                if (activity1 != null) {
                    View currentFocus1 = activity1.getCurrentFocus();
                    if (currentFocus1 != null && currentFocus1.getId() == R.id.et_phone_number) {
                        t1 = true;
                    }
                }
                viewModel2.updatePhonePrompt(t1);
                return;
            }
        }
    }
}
