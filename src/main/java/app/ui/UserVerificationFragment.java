/*
 * A screen that collects a phone number and a birth date for user verification, with a
 * PasscodeResetViewModel as its state. onCreateView inflates the binding, and onViewCreated then
 * obtains the view model from the hosting activity, sets colours and header visibility, binds the
 * view model, and wires observers and listeners. onResume, which the lifecycle runs after
 * onViewCreated, resets the form and sets the toolbar mode. onNextFieldFocus moves from the phone
 * field to the birth date field, and from there launches verification once the form is valid.
 * commitFragmentRefresh rebuilds the view and restores the button label.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.tortazo.vpoint.R;
import kotlin.Unit;

public final class UserVerificationFragment extends BaseFragment {
    /**
     * When true, onViewCreated hides the header title and message; the no-argument constructor
     * passes false, so both stay visible.
     */
    public final boolean hideHeaderViews;
    public static final int REQUEST_CODE = 0;
    /**
     * Set in onCreateView. Every later access checks it and fails with an exception if the view
     * has not been inflated.
     */
    public FragmentUserVerificationBinding binding;
    /**
     * Assigned in onViewCreated; onResume, commitFragmentRefresh and onNextFieldFocus all require
     * it to be set first.
     */
    public PasscodeResetViewModel viewModel;

    /**
     * The framework recreates fragments through the no-argument constructor, so after recreation
     * hideHeaderViews is false and the headers show.
     */
    public UserVerificationFragment() {
        this(false);
    }

    public UserVerificationFragment(boolean z) {
        this.hideHeaderViews = z;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent inflateConfig = BindingDefaults.component;
        // The layout is inflated with attachToRoot false, because the framework attaches the
        // returned root to the container itself.
        FragmentUserVerificationBinding fragmentUserVerificationBinding = (FragmentUserVerificationBinding) BindingInflater.obtain(layoutInflater, R.layout.fragment_user_verification, viewGroup, false, R.layout.fragment_user_verification, "inflate(\n            inf…          false\n        )");
        this.binding = fragmentUserVerificationBinding;
        return fragmentUserVerificationBinding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PasscodeResetViewModel passcodeResetViewModel = this.viewModel;
        if (passcodeResetViewModel == null) {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
        // Every return to the screen starts with both error texts set to 0, empty inputs, both
        // fields marked valid and the birth date not required.
        passcodeResetViewModel.phoneErrorText.setValue(0);
        passcodeResetViewModel.birthDateErrorText.setValue(0);
        passcodeResetViewModel.birthDateInput.setValue("");
        passcodeResetViewModel.phoneInput.setValue("");
        passcodeResetViewModel.birthDate = "";
        passcodeResetViewModel.phoneNumber = "";
        passcodeResetViewModel.birthDateRequired = false;
        passcodeResetViewModel.birthDateValid.setValue(Boolean.TRUE);
        passcodeResetViewModel.phoneValid.setValue(Boolean.TRUE);
        // If the fragment has no activity, the toolbar, focus and keyboard steps below are all
        // skipped.
        Activity activity = getActivity();
        if (activity != null) {
            int i = 0;
            if (activity instanceof PasscodeAuthActivity) {
                PasscodeAuthActivity passcodeAuthActivity = (PasscodeAuthActivity) activity;
                // With a positive back stack count, small screens get a back button and large screens a
                // close button. Otherwise it is always close.
                if (passcodeAuthActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    int i2 = EventViewModel.INITIAL_STATE;
                    if (!AppUtils.isLargeScreen()) {
                        passcodeAuthActivity.setToolbarBackMode();
                    } else {
                        passcodeAuthActivity.setToolbarCloseMode();
                    }
                } else {
                    passcodeAuthActivity.setToolbarCloseMode();
                }
            }
            View currentFocus = activity.getCurrentFocus();
            // The next button is disabled only when the focused view is an EditText with null or
            // empty text. With one character typed, the button keeps whatever state it had.
            if (currentFocus instanceof EditText) {
                CharSequence text = ((EditText) currentFocus).getText();
                if (text == null || text.length() == 0) {
                    i = 1;
                }
                if (i != 0) {
                    FragmentUserVerificationBinding fragmentUserVerificationBinding = this.binding;
                    if (fragmentUserVerificationBinding == null) {
                        AppUtils.throwUninitializedPropertyAccess("binding");
                        throw null;
                    }
                    fragmentUserVerificationBinding.btnNext.setEnabled(false);
                }
            }
            // The keyboard is hidden whenever an activity is present, whether or not an EditText
            // has focus.
            AppUtils.hideKeyboard(activity);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        Unit result;
        // result only records whether the activity branch ran. Without an activity there is no
        // view model, so the method stops here with an "Invalid Activity" exception.
        if (activity == null) {
            result = null;
        } else {
            // The view model comes from a ModelProvider built on the hosting activity, not on this
            // fragment.
            this.viewModel = new ModelProvider(activity, new AppSetup()).get(PasscodeResetViewModel.class);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
        Context context = getContext();
        // The colours are resolved only when a context is available; otherwise the view model's
        // colour fields are left unchanged.
        if (context != null) {
            PasscodeResetViewModel passcodeResetViewModel = this.viewModel;
            if (passcodeResetViewModel == null) {
                AppUtils.throwUninitializedPropertyAccess("viewModel");
                throw null;
            }
            // Mapping used here: activeColor gets the gray label colour, enabledColor gets the
            // error colour, and inactiveColor gets the black label colour.
            passcodeResetViewModel.activeColor = ColorResolver.getColor(R.color.text_label_gray, context);
            PasscodeResetViewModel passcodeResetViewModel2 = this.viewModel;
            if (passcodeResetViewModel2 == null) {
                AppUtils.throwUninitializedPropertyAccess("viewModel");
                throw null;
            }
            passcodeResetViewModel2.enabledColor = ColorResolver.getColor(R.color.text_error, context);
            PasscodeResetViewModel passcodeResetViewModel3 = this.viewModel;
            if (passcodeResetViewModel3 == null) {
                AppUtils.throwUninitializedPropertyAccess("viewModel");
                throw null;
            }
            passcodeResetViewModel3.inactiveColor = ColorResolver.getColor(R.color.text_label_black, context);
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the header title and message are removed from
        // the layout or shown together.
        if (this.hideHeaderViews) {
            FragmentUserVerificationBinding fragmentUserVerificationBinding = this.binding;
            if (fragmentUserVerificationBinding == null) {
                AppUtils.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            fragmentUserVerificationBinding.headerTitle.setVisibility(8);
            FragmentUserVerificationBinding fragmentUserVerificationBinding2 = this.binding;
            if (fragmentUserVerificationBinding2 == null) {
                AppUtils.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            fragmentUserVerificationBinding2.headerMessage.setVisibility(8);
        } else {
            FragmentUserVerificationBinding fragmentUserVerificationBinding = this.binding;
            if (fragmentUserVerificationBinding == null) {
                AppUtils.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            fragmentUserVerificationBinding.headerTitle.setVisibility(0);
            FragmentUserVerificationBinding fragmentUserVerificationBinding2 = this.binding;
            if (fragmentUserVerificationBinding2 == null) {
                AppUtils.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            fragmentUserVerificationBinding2.headerMessage.setVisibility(0);
        }
        DataBindingBase bindingHolder = this.binding;
        if (bindingHolder == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        // Data binding needs a lifecycle owner to observe LiveData used in layout expressions; the
        // view's owner stops those updates when the view is destroyed.
        bindingHolder.setLifecycleOwner(getViewLifecycleOwner());
        FragmentUserVerificationBinding fragmentUserVerificationBinding = this.binding;
        if (fragmentUserVerificationBinding == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        PasscodeResetViewModel passcodeResetViewModel = this.viewModel;
        if (passcodeResetViewModel == null) {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
        // Hand the view model to the generated binding and schedule a rebind
        FragmentUserVerificationBindingImpl bindingImpl = (FragmentUserVerificationBindingImpl) fragmentUserVerificationBinding;
        bindingImpl.viewModel = passcodeResetViewModel;
        // The dirty flag is changed while holding the binding's own monitor. The property
        // notification and the rebind request then make the layout expressions re-read the new
        // view model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x400L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.requestRebind();
        FragmentUserVerificationBinding fragmentUserVerificationBinding2 = this.binding;
        if (fragmentUserVerificationBinding2 == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        // A null transformation shows the typed text as it is, overriding any masking set in the
        // layout.
        fragmentUserVerificationBinding2.etPhoneNumber.setTransformationMethod(null);
        FragmentUserVerificationBinding fragmentUserVerificationBinding3 = this.binding;
        if (fragmentUserVerificationBinding3 == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        fragmentUserVerificationBinding3.etBirthDate.setTransformationMethod(null);
        PasscodeResetViewModel passcodeResetViewModel2 = this.viewModel;
        if (passcodeResetViewModel2 == null) {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
        // The three observers share one class and are told apart by kinds 0, 1 and 2, one per
        // watched value. They are tied to the view lifecycle, so they detach when the view is
        // destroyed.
        passcodeResetViewModel2.birthDateValid.observe(getViewLifecycleOwner(), new FieldFocusObserver(this, 0));
        PasscodeResetViewModel passcodeResetViewModel3 = this.viewModel;
        if (passcodeResetViewModel3 == null) {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
        passcodeResetViewModel3.phoneValid.observe(getViewLifecycleOwner(), new FieldFocusObserver(this, 1));
        PasscodeResetViewModel passcodeResetViewModel4 = this.viewModel;
        if (passcodeResetViewModel4 == null) {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
        passcodeResetViewModel4.phoneFieldId.observe(getViewLifecycleOwner(), new FieldFocusObserver(this, 2));
        FragmentUserVerificationBinding fragmentUserVerificationBinding4 = this.binding;
        if (fragmentUserVerificationBinding4 == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        Button button = fragmentUserVerificationBinding4.btnNext;
        AppUtils.checkNotNullExpressionValue(button, "binding.btnNext");
        AppUtils.setOnClickAction(button, new ViewActionLambda(this, 18));
        // A single editor-action handler serves both input fields.
        EditorActionHandler editorActionHandler = new EditorActionHandler(this, 6);
        FragmentUserVerificationBinding fragmentUserVerificationBinding5 = this.binding;
        if (fragmentUserVerificationBinding5 == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        fragmentUserVerificationBinding5.etPhoneNumber.setOnEditorActionListener(editorActionHandler);
        FragmentUserVerificationBinding fragmentUserVerificationBinding6 = this.binding;
        if (fragmentUserVerificationBinding6 == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        fragmentUserVerificationBinding6.etBirthDate.setOnEditorActionListener(editorActionHandler);
        FragmentUserVerificationBinding fragmentUserVerificationBinding7 = this.binding;
        if (fragmentUserVerificationBinding7 == null) {
            AppUtils.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        // The phone field gets focus first, and onNextFieldFocus decides which step to run from
        // the focused view's id.
        fragmentUserVerificationBinding7.etPhoneNumber.requestFocus();
        PasscodeResetViewModel passcodeResetViewModel5 = this.viewModel;
        if (passcodeResetViewModel5 == null) {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
        registerViewModel(passcodeResetViewModel5, true);
    }

    @Override
    public final String getScreenName() {
        return "personal_info_authentication";
    }

    /**
     * Detaching and reattaching tear down and rebuild this fragment's view, so onViewCreated runs
     * again. From API 24, each step is committed with commitNow; below that, both go into one
     * asynchronous commit.
     */
    public final void commitFragmentRefresh() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = AddressFormatter.beginTransaction(parentFragmentManager, parentFragmentManager);
        if (Build.VERSION.SDK_INT >= 24) {
            fragmentTransaction.detach(this);
            fragmentTransaction.commitNow();
            fragmentTransaction.attach(this);
            fragmentTransaction.commitNow();
        } else {
            fragmentTransaction.detach(this);
            fragmentTransaction.attach(this);
            fragmentTransaction.commit();
        }
        PasscodeResetViewModel passcodeResetViewModel = this.viewModel;
        if (passcodeResetViewModel != null) {
            // After the rebuild, the button label is set back to the view model's next label.
            passcodeResetViewModel.buttonLabel.setValue(passcodeResetViewModel.nextLabel);
        } else {
            AppUtils.throwUninitializedPropertyAccess("viewModel");
            throw null;
        }
    }

    /**
     * Acts on the focused view's id. From the phone field, the birthday row is shown, slid to
     * translationX 0 and given focus. From the birth date field with a valid form, the keyboard is
     * dismissed and verification is launched. With no activity, no focus or any other field
     * focused, nothing happens.
     */
    public final void onNextFieldFocus() {
        Integer num;
        View currentFocus;
        Activity activity = getActivity();
        if (activity == null || (currentFocus = activity.getCurrentFocus()) == null) {
            num = null;
        } else {
            num = Integer.valueOf(currentFocus.getId());
        }
        if (num != null && num.intValue() == R.id.et_phone_number) {
            FragmentUserVerificationBinding fragmentUserVerificationBinding = this.binding;
            if (fragmentUserVerificationBinding == null) {
                AppUtils.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            View view = fragmentUserVerificationBinding.llBirthday;
            AppUtils.checkNotNullExpressionValue(view, "binding.llBirthday");
            view.setVisibility(0);
            view.animate().translationX(0.0f).start();
            FragmentUserVerificationBinding fragmentUserVerificationBinding2 = this.binding;
            if (fragmentUserVerificationBinding2 == null) {
                AppUtils.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            fragmentUserVerificationBinding2.etBirthDate.requestFocus();
            FragmentUserVerificationBinding fragmentUserVerificationBinding3 = this.binding;
            if (fragmentUserVerificationBinding3 == null) {
                AppUtils.throwUninitializedPropertyAccess("binding");
                throw null;
            }
            // The phone field's next-focus-right is pointed at the birth date field, which the
            // birthday row now makes reachable.
            fragmentUserVerificationBinding3.etPhoneNumber.setNextFocusRightId(fragmentUserVerificationBinding3.etBirthDate.getId());
        } else if (num == null || num.intValue() != R.id.et_birth_date) {
        } else {
            PasscodeResetViewModel passcodeResetViewModel = this.viewModel;
            if (passcodeResetViewModel == null) {
                AppUtils.throwUninitializedPropertyAccess("viewModel");
                throw null;
            } else if (!passcodeResetViewModel.isFormValid()) {
            } else {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    AppUtils.dismissKeyboard(activity2);
                }
                PasscodeResetViewModel passcodeResetViewModel2 = this.viewModel;
                if (passcodeResetViewModel2 != null) {
                    // The verification coroutine is launched on the scope held by the view model's
                    // application, not on a scope of this fragment.
                    AppUtils.launch(passcodeResetViewModel2.application.getScope(), null, new VerifyUserInfoCoroutine(passcodeResetViewModel2, null), 3);
                } else {
                    AppUtils.throwUninitializedPropertyAccess("viewModel");
                    throw null;
                }
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased at runtime, so the throwable propagates unchanged. The
        // return type lets callers write throw sneakyThrow(...), so the compiler treats the call
        // as ending the method.
        throw (T) throwable;
    }
}
