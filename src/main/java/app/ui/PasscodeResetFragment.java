/*
 * Screen for entering a new passcode during a reset. onCreateView inflates and keeps the binding,
 * and onViewCreated must run after it. onViewCreated gets a StateHolder from a ModelProvider built
 * on the host activity, attaches it to the binding, and observes firstSlot and thirdSlot with
 * DelayedVisibilityListener variants 0 and 1. onResume clears the passcode field, focuses it and
 * calls hideKeyboard on the activity.
 */
package app.ui;

import kotlin.Unit;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;

public final class PasscodeResetFragment extends BaseFragment {
    public final static int INITIAL_FLAG = 0;

    public FragmentPasscodeResetBinding binding;

    public StateHolder viewModel;

    @Override
    public final String getScreenName() {
        return "app_passcode_reset_new_passcode_input";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameter(layoutInflater, "inflater");
        BindingComponent component = ViewBindings.defaults;
        // Inflates without attaching to the container (false); the binding is kept for later
        // lifecycle calls and its root is returned as the fragment view.
        FragmentPasscodeResetBinding inflate = (FragmentPasscodeResetBinding) BindingInflater.obtain(layoutInflater, R.layout.fragment_passcode_reset, viewGroup, false, R.layout.fragment_passcode_reset, "inflate(\n            inf…          false\n        )");
        this.binding = inflate;
        return inflate.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkParameter(view, "view");
            super.onViewCreated(view, bundle);
            FragmentActivity activity = getActivity();
            Unit unitValue;
            // With no activity, unitValue stays null and becomes an "Invalid Activity" exception,
            // which the outer catch rethrows unchanged.
            if (activity == null) {
                unitValue = null;
            } else {
                this.viewModel = new ModelProvider(activity, new AppSetup()).get(StateHolder.class);
                unitValue = Unit.INSTANCE;
            }
            if (unitValue == null) {
                throw new Exception("Invalid Activity");
            }
            FragmentPasscodeResetBinding passcodeResetBindingBase = this.binding;
            if (passcodeResetBindingBase == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // Ties the binding to the view's lifecycle, not the fragment's, since the view can be
            // destroyed while the fragment lives on.
            passcodeResetBindingBase.setLifecycleOwner(getViewLifecycleOwner());
            FragmentPasscodeResetBinding passcodeResetBindingBase2 = this.binding;
            if (passcodeResetBindingBase2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            StateHolder stateHolder2 = this.viewModel;
            if (stateHolder2 == null) {
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }
            FragmentPasscodeResetBinding bindingImpl = passcodeResetBindingBase2;
            bindingImpl.viewModel = stateHolder2;
            // Mark the view model as changed and schedule a rebind
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(18);
            bindingImpl.requestRebind();
            StateHolder stateHolder3 = this.viewModel;
            if (stateHolder3 == null) {
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }
            // Both observers use the view lifecycle owner, so they are scoped to this view rather
            // than the fragment instance.
            stateHolder3.firstSlot.observe(getViewLifecycleOwner(), new DelayedVisibilityListener(this, 0));
            StateHolder stateHolder4 = this.viewModel;
            if (stateHolder4 == null) {
                Intrinsics.throwUninitializedProperty("viewModel");
                throw null;
            }
            stateHolder4.thirdSlot.observe(getViewLifecycleOwner(), new DelayedVisibilityListener(this, 1));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates as is; sneakyThrow only sidesteps the
            // checked-exception rule.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs every time the screen comes back, so any earlier typed passcode is wiped
        // and focus returns to the input. A missing binding throws.
        FragmentPasscodeResetBinding passcodeResetBindingBase = this.binding;
        if (passcodeResetBindingBase != null) {
            Editable text = passcodeResetBindingBase.passcodeInput.getText();
            if (text != null) {
                text.clear();
            }
            FragmentPasscodeResetBinding passcodeResetBindingBase2 = this.binding;
            if (passcodeResetBindingBase2 != null) {
                passcodeResetBindingBase2.passcodeInput.requestFocus();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intrinsics.hideKeyboard(activity);
                    return;
                }
                return;
            }
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable be thrown unchanged; the RuntimeException
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
