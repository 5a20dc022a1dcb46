/*
 * Routes value-change callbacks to one of six screens, chosen by the integer kind given with the
 * target object at construction. onChanged casts the target and the incoming value to the types
 * that kind expects. Kinds 0 to 4 each handle one screen, and any other kind goes to the
 * result-activity branch. Most branches read a view model or view binding field, call
 * throwUninitialized when it is still null, and then update views or finish the activity. The kind
 * and target must match, or the cast fails with ClassCastException.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.content.res.Resources;
import android.text.method.PasswordTransformationMethod;

import com.tortazo.vpoint.R;

public final class LiveDataObserver2 implements ValueObserver {

    /**
     * Values 0 to 4 pick a dedicated branch; every other value, negative ones included, expects a
     * ResultActivity target.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        Object target = this.target;
switch (kind) {
    // The Boolean payload is not read here; only the view model's current liveData value decides,
    // and the visibility update runs only when it equals 2, not when it is null.
    case 0:
        {
            PointExchangeFragment pointExchangeFragment = (PointExchangeFragment) target;
            Boolean flag = (Boolean) object;
            int defChange = PointExchangeFragment.DEFAULT_VALUE;
            CommonUtils.checkNotNullParameter(pointExchangeFragment, "this$0");
            SharedViewModel sharedViewModel = pointExchangeFragment.viewModel;
            if (sharedViewModel == null) {
                CommonUtils.throwUninitialized("viewModel");
                throw null;
            }
            Integer value = (Integer) sharedViewModel.liveData.getValue();
            if (value != null && value.intValue() == 2) {
                pointExchangeFragment.updateNikkoVisibility();
            }
            return;
        }
        
    case 1:
        {
            EkycConfirmationFragment ekycConfirmationFragment = (EkycConfirmationFragment) target;
            String str = (String) object;
            int state2 = EkycConfirmationFragment.$stable;
            CommonUtils.checkNotNullParameter(ekycConfirmationFragment, "this$0");
            // A null message means there is no error to show, and the dialog is also skipped when
            // the fragment has no activity attached.
            if (str != null) {
                FragmentActivity activity = ekycConfirmationFragment.getActivity();
                if (activity != null) {
                    AppUtils.showErrorDialog(activity, false, new ErrorDialogAction(5, ekycConfirmationFragment, str), 7);
                }
            }
            return;
        }
        
    case 2:
        {
            EmailAddressSentFragment emailAddressSentFragment = (EmailAddressSentFragment) target;
            Boolean flag = (Boolean) object;
            int multiplier = EmailAddressSentFragment.initialFlag;
            CommonUtils.checkNotNullParameter(emailAddressSentFragment, "this$0");
            // The payload must be non-null because the next line unboxes it, which would throw
            // NullPointerException on null.
            CommonUtils.checkNotNullExpressionValue(flag, "it");
            // A false payload leaves all three buttons as they were; only true refreshes them from
            // the stored email-validated flag.
            if (flag) {
                boolean emailValidated = UserPreferences.isEmailValidated();
                EmailSentBinding binding = emailAddressSentFragment.binding;
                if (binding == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                binding.fourthButton.setEnabled(emailValidated);
                EmailSentBinding binding2 = emailAddressSentFragment.binding;
                if (binding2 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                binding2.secondButton.setEnabled(emailValidated);
                EmailSentBinding binding3 = emailAddressSentFragment.binding;
                if (binding3 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                binding3.thirdButton.setEnabled(emailValidated);
            }
            return;
        }
        
    case 3:
        {
            PasswordFragment passwordFragment = (PasswordFragment) target;
            Boolean flag = (Boolean) object;
            int m = PasswordFragment.DEFAULT_FLAG;
            CommonUtils.checkNotNullParameter(passwordFragment, "this$0");
            LayoutBinding binding = passwordFragment.binding;
            if (binding == null) {
                CommonUtils.throwUninitialized("binding");
                throw null;
            }
            ButtonBinding buttonBinding = binding.passwordInput;
            CommonUtils.checkNotNullExpressionValue(buttonBinding, "binding.etPassword");
            CommonUtils.checkNotNullExpressionValue(flag, "it");
            // True masks the password and labels the toggle with the show string; false clears the
            // mask and uses the hide string, so the label names the action still available.
            if (flag) {
                buttonBinding.setTransformationMethod(new PasswordTransformationMethod());
                // Moves the cursor to the end of the current text after the transformation is
                // swapped, in both branches.
                buttonBinding.setSelection(buttonBinding.length());
                LayoutBinding binding3 = passwordFragment.binding;
                if (binding3 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                Resources res = passwordFragment.getResources();
                int id = R.string.show;
                String string = res.getString(id);
                binding3.contentPanel.setText(string);
            } else {
                buttonBinding.setTransformationMethod(null);
                buttonBinding.setSelection(buttonBinding.length());
                LayoutBinding binding4 = passwordFragment.binding;
                if (binding4 == null) {
                    CommonUtils.throwUninitialized("binding");
                    throw null;
                }
                Resources res = passwordFragment.getResources();
                int id = R.string.hide;
                String string = res.getString(id);
                binding4.contentPanel.setText(string);
            }
            return;
        }
        
    case 4:
        {
            MaintenanceActivity maintenanceActivity = (MaintenanceActivity) target;
            // The Unit payload carries no data, so every emission closes the screen with result
            // code 4; passing 0, 0 to overridePendingTransition suppresses the transition
            // animation.
            Unit state = (Unit) object;
            int m = MaintenanceActivity.INITIAL_STATE;
            CommonUtils.checkNotNullParameter(maintenanceActivity, "this$0");
            maintenanceActivity.setResult(4);
            maintenanceActivity.finish();
            maintenanceActivity.overridePendingTransition(0, 0);
            return;
        }
        
    default:
        {
            ResultActivity resultActivity = (ResultActivity) target;
            Boolean flag = (Boolean) object;
            int state = ResultActivity.state;
            CommonUtils.checkNotNullParameter(resultActivity, "this$0");
            CommonUtils.checkNotNullExpressionValue(flag, "it");
            boolean test = flag;
            // False leaves the activity open; true finishes it with result -1, the platform's
            // RESULT_OK.
            if (test) {
                resultActivity.setResult(-1);
                resultActivity.finish();
            }
            return;
        }
        
        }
    }
}
