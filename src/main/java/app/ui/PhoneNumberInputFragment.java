/*
 * Fragment that shows a single-line text input with an update button and connects them to a
 * TextValidationViewModel. onCreateView inflates the layout and stores its binding. onViewCreated
 * builds the view model from the host activity and wires the binding, the button, the editor
 * action and two observers to it. onResume then puts focus on the input and clears it. Every later
 * step reads binding and viewModel through not-initialized checks, so the order onCreateView,
 * onViewCreated, onResume is required.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tortazo.vpoint.R;


import app.ui.u3beu439;
import androidx.fragment.app.FragmentActivity;

public final class PhoneNumberInputFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Created in onViewCreated through u3beu439 with the host activity; unset until then.
     */
    public TextValidationViewModel viewModel;
    /**
     * Assigned in onCreateView; every other method reads it only after a not-initialized check.
     */
    public PhoneUpdateNumberInputBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParam(layoutInflater, "inflater");
        BindingComponent defaultComponent = null;
        // binding is assigned inside the return expression, so the stored binding and the returned
        // root view come from the same inflation.
        return ((DataBindingBase) (binding = (PhoneUpdateNumberInputBinding) BindingInflater.obtain(layoutInflater,
                R.layout.fragment_phone_update_number_input, viewGroup, false, R.layout.fragment_phone_update_number_input,
                "inflate(\n            inf\u2026          false\n        )"))).root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PhoneUpdateNumberInputBinding phoneNumberInputBinding = this.binding;
        if (phoneNumberInputBinding == null) {
            AppUtils.throwNotInitialized("binding");
            throw null;
        }
        // Focus goes to the input while the keyboard is hidden, and any earlier text is cleared,
        // so each return to the screen starts with an empty field and no keyboard.
        phoneNumberInputBinding.mboundView1.requestFocus();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppUtils.hideKeyboard(activity);
        }
        PhoneUpdateNumberInputBinding phoneNumberInputBinding2 = this.binding;
        if (phoneNumberInputBinding2 == null) {
            AppUtils.throwNotInitialized("binding");
            throw null;
        }
        Editable text = phoneNumberInputBinding2.mboundView1.getText();
        // getText can return null, and then there is nothing to clear.
        if (text != null) {
            text.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            AppUtils.checkParam(view, "view");
            super.onViewCreated(view, bundle);
            FragmentActivity activity = getActivity();
            kotlin.Unit unit;
            // With no activity, no view model can be made: unit stays null and the Exception below
            // stops setup before any binding work.
            if (activity == null) {
                unit = null;
            } else {
                // The view model is obtained through u3beu439, built on the host activity and a
                // new ViewModelFactory, not on this fragment.
                this.viewModel = new u3beu439(activity, new ViewModelFactory())
                        .џต(TextValidationViewModel.class);
                unit = kotlin.Unit.INSTANCE;
            }
            if (unit == null) {
                throw new Exception("Invalid Activity");
            }
            DataBindingBase dataBinding = this.binding;
            if (dataBinding == null) {
                AppUtils.throwNotInitialized("binding");
                throw null;
            }
            // Giving the binding the view lifecycle owner ties its observable updates to the
            // lifetime of this fragment's view.
            dataBinding.setLifecycleOwner(getViewLifecycleOwner());
            PhoneUpdateNumberInputBinding phoneNumberInputBinding2 = this.binding;
            if (phoneNumberInputBinding2 == null) {
                AppUtils.throwNotInitialized("binding");
                throw null;
            }
            TextValidationViewModel textValidationViewModel = this.viewModel;
            if (textValidationViewModel == null) {
                AppUtils.throwNotInitialized("viewModel");
                throw null;
            }
            // The cast assumes the inflated binding is a PhoneUpdateBinding; any other class
            // raises ClassCastException. The view model is stored, a dirty flag is set under the
            // binding's lock, and the change is then announced and a rebind requested, so the
            // layout uses the new view model.
            PhoneUpdateBinding bindingImpl = (PhoneUpdateBinding) phoneNumberInputBinding2;
            bindingImpl.viewModel = textValidationViewModel;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(18);
            bindingImpl.requestRebind();
            PhoneUpdateNumberInputBinding phoneNumberInputBinding3 = this.binding;
            if (phoneNumberInputBinding3 == null) {
                AppUtils.throwNotInitialized("binding");
                throw null;
            }
            Button button = phoneNumberInputBinding3.btnUpdate;
            AppUtils.checkValue(button, "binding.btnUpdate");
            // Click and editor-action handling is done by ViewActionLambda and
            // EditorActionHandler, and each is given this fragment.
            AppUtils.setClickListener(button, new ViewActionLambda(this, 19));
            PhoneUpdateNumberInputBinding phoneNumberInputBinding4 = this.binding;
            if (phoneNumberInputBinding4 == null) {
                AppUtils.throwNotInitialized("binding");
                throw null;
            }
            phoneNumberInputBinding4.mboundView1.setOnEditorActionListener(new EditorActionHandler(this, 7));
            PhoneUpdateNumberInputBinding phoneNumberInputBinding5 = this.binding;
            if (phoneNumberInputBinding5 == null) {
                AppUtils.throwNotInitialized("binding");
                throw null;
            }
            // SingleLineTransformationMethod displays the text on one line, showing any newlines
            // as spaces.
            phoneNumberInputBinding5.mboundView1.setTransformationMethod(SingleLineTransformationMethod.getInstance());
            TextValidationViewModel textValidationViewModel2 = this.viewModel;
            if (textValidationViewModel2 == null) {
                AppUtils.throwNotInitialized("viewModel");
                throw null;
            }
            // Both observers are tied to the view lifecycle owner; BindingObserver kinds 0 and 1
            // receive the validity and scanned values respectively.
            textValidationViewModel2.validity.observe(getViewLifecycleOwner(), new BindingObserver(this, 0));
            TextValidationViewModel textValidationViewModel3 = this.viewModel;
            if (textValidationViewModel3 == null) {
                AppUtils.throwNotInitialized("viewModel");
                throw null;
            }
            textValidationViewModel3.scanned.observe(getViewLifecycleOwner(), new BindingObserver(this, 1));
        } catch (Throwable undeclared) {
            // Any failure, including the checked Invalid Activity exception, leaves unchanged
            // through rethrow, even though onViewCreated declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getScreenName() {
        return "menu_phone_number_change";
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
