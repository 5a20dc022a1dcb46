/*
 * Dialog for the phone-number-already-registered layout, offering a transfer button and a
 * start-sign-up button. onCreateView inflates the layout and keeps its binding. onViewCreated,
 * which needs that binding, gives each button a PhoneRegisteredClickAction, with 0 for transfer
 * and 1 for sign-up.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortazo.vpoint.R;

public final class PhoneRegisteredDialogFragment extends DialogFragmentBase {
    /**
     * Assigned in onCreateView; reading it before then hits the uninitialized checks below.
     */
    public PhoneRegisteredBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the container; its root is returned as the
        // fragment's view.
        this.binding = (PhoneRegisteredBinding) BindingInflater.obtain(layoutInflater, R.layout.dialog_phone_number_already_registered, viewGroup, false, R.layout.dialog_phone_number_already_registered, "inflate(\n            inf\u2026          false\n        )");
        return ((DataBindingBase) this.binding).root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PhoneRegisteredBinding phoneRegisteredBinding = this.binding;
        // A null binding means onCreateView has not run; throwUninitialized reports this, so the
        // throw null that follows is never reached and only ends the branch.
        if (phoneRegisteredBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        ActionButton buttonView = phoneRegisteredBinding.btnTransfer;
        AppUtils.checkNotNullExpressionValue(buttonView, "binding.btnTransfer");
        AppUtils.setClickListener(buttonView, new PhoneRegisteredClickAction(this, 0));
        PhoneRegisteredBinding phoneRegisteredBinding3 = this.binding;
        if (phoneRegisteredBinding3 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        Button button = phoneRegisteredBinding3.btnStartSignUp;
        AppUtils.checkNotNullExpressionValue(button, "binding.btnStartSignUp");
        AppUtils.setClickListener(button, new PhoneRegisteredClickAction(this, 1));
    }

    @Override // app.ui.DialogFragmentBase
    public final String getScreenName() {
        // Fixed screen name supplied to DialogFragmentBase for this dialog.
        return "prepaid_already_registered";
    }
}
