/*
 * Shows the passcode entry screen and decides whether biometric sign-in is offered in its place.
 * onCreateView inflates the binding; onViewCreated gets the activity-scoped EventViewModel, hands
 * it to the layout, and observes its success and navigation events. It also wires the
 * forgot-passcode link and then checks the useBio setting and BiometricManager to show or hide the
 * biometric button. The result is recorded in the model's isLoading flag, which then decides
 * whether showBiometricPrompt runs at once or the passcode field takes focus. onResume clears the
 * input, sets the toolbar mode and logs the screen view; onDestroy stops the prompt's executor.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.tortazo.vpoint.R;

import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class PasscodeAuthFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every later read checks it and throws an uninitialized-property
     * error if it is still null.
     */
    public FragmentPasscodeAuthBinding binding;
    public BiometricPrompt biometricPrompt;
    /**
     * Scoped to the host activity, so other fragments there share the same instance, including the
     * isLoading flag this class uses to remember whether biometrics are usable.
     */
    public EventViewModel viewModel;

    public static final int DEFAULT_STATE = 0;

    /**
     * Made on the first showBiometricPrompt call, reused by later prompts, and shut down in
     * onDestroy.
     */
    private ExecutorService biometricExecutor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        KotlinHelpers.checkNotNullParameter(inflater, "inflater");
        BindingComponent configValue = ViewBindings.defaultComponent;
        // Inflated without attaching to the container; the root view is returned so the fragment
        // manager can add it.
        FragmentPasscodeAuthBinding inflate = (FragmentPasscodeAuthBinding) BindingInflater.obtain(inflater, R.layout.fragment_passcode_auth, container, false, R.layout.fragment_passcode_auth, "inflate(\n            inf…          false\n        )");
        this.binding = inflate;
        return ((DataBindingBase) inflate).root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentPasscodeAuthBinding passcodeAuthBinding = this.binding;
        if (passcodeAuthBinding != null) {
            // Clearing on every resume means coming back to this screen never shows digits typed
            // earlier.
            Editable text = passcodeAuthBinding.passcodeInput.getText();
            if (text != null) {
                text.clear();
            }
            FragmentPasscodeAuthBinding passcodeAuthBinding2 = this.binding;
            if (passcodeAuthBinding2 != null) {
                passcodeAuthBinding2.passcodeInput.requestFocus();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    KotlinHelpers.checkNotNull(activity);
                }
                FragmentActivity activity2 = getActivity();
                if (activity2 != null && (activity2 instanceof PasscodeAuthActivity)) {
                    PasscodeAuthActivity passcodeAuthActivity = (PasscodeAuthActivity) activity2;
                    // With entries on the back stack, a user who is not logged in gets a back
                    // arrow and a logged-in user gets a close button; with an empty back stack it
                    // is always close.
                    if (passcodeAuthActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        int i = EventViewModel.INITIAL_STATE;
                        if (!HomeFragment.isLoggedIn) {
                            passcodeAuthActivity.setToolbarBackMode();
                        } else {
                            passcodeAuthActivity.setToolbarCloseMode();
                        }
                    } else {
                        passcodeAuthActivity.setToolbarCloseMode();
                    }
                }
                Bundle arguments = getArguments();
                // The "from" argument is passed to the screen-view log as-is, or null when the
                // fragment has no arguments.
                String string = arguments == null ? null : arguments.getString("from");
                TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
                DisplayUtils.logScreenView("app_passcode_authentication", null, string);
                return;
            }
            KotlinHelpers.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(final View view, Bundle bundle) {
        KotlinHelpers.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        Unit unitValue;
        if (activity == null) {
            unitValue = null;
        } else {
            // Keyed to the activity with an AppSetup factory, so repeated calls return the
            // existing model rather than a new one.
            this.viewModel = new ViewModelProvider(activity, new AppSetup()).get(EventViewModel.class);
            unitValue = Unit.INSTANCE;
        }
        // unitValue is null only when there is no activity, which skips all setup and ends at the
        // Invalid Activity exception.
        if (unitValue != null) {
            FragmentPasscodeAuthBinding passcodeAuthBinding = this.binding;
            if (passcodeAuthBinding != null) {
                passcodeAuthBinding.setLifecycleOwner(getViewLifecycleOwner());
                FragmentPasscodeAuthBinding passcodeAuthBinding2 = this.binding;
                if (passcodeAuthBinding2 != null) {
                    EventViewModel eventViewModel = this.viewModel;
                    if (eventViewModel != null) {
                        FragmentPasscodeAuthBinding bindingImpl = passcodeAuthBinding2;
                        bindingImpl.viewModel = eventViewModel;
                        synchronized (bindingImpl) {
                            // Bit 1 and property id 18 mark the layout's viewModel variable as
                            // changed so the next rebind reads the new model.
                            bindingImpl.mDirtyFlags |= 1L;
                        }
                        bindingImpl.notifyPropertyChanged(18);
                        bindingImpl.requestRebind();
                        EventViewModel eventViewModel2 = this.viewModel;
                        if (eventViewModel2 != null) {
                            // Both observers are tied to the view lifecycle, so they stop getting
                            // events once this fragment's view is destroyed; variants 0 and 1 pick
                            // the handler for each event.
                            eventViewModel2.successEvent.observe(getViewLifecycleOwner(), new FragmentObserver2(this, 0));
                            EventViewModel eventViewModel3 = this.viewModel;
                            if (eventViewModel3 != null) {
                                eventViewModel3.navigationEvent.observe(getViewLifecycleOwner(), new FragmentObserver2(this, 1));
                                FragmentPasscodeAuthBinding passcodeAuthBinding3 = this.binding;
                                if (passcodeAuthBinding3 != null) {
                                    TextView textView = passcodeAuthBinding3.forgotPasscodeView;
                                    KotlinHelpers.checkNotNullExpressionValue(textView, "binding.tvForgotPasscode");
                                    AppUtils.setClickListener(textView, new ViewActionLambda(this, 17));
                                    Bundle arguments = getArguments();
                                    // In the change-passcode flow biometrics are never offered:
                                    // the button is hidden and the method returns before the
                                    // availability check and the automatic prompt.
                                    if (arguments != null && arguments.getBoolean("change_passcode")) {
                                        FragmentPasscodeAuthBinding passcodeAuthBinding4 = this.binding;
                                        if (passcodeAuthBinding4 != null) {
                                            passcodeAuthBinding4.biometricButton.setVisibility(8);
                                            FragmentPasscodeAuthBinding passcodeAuthBinding5 = this.binding;
                                            if (passcodeAuthBinding5 != null) {
                                                passcodeAuthBinding5.passcodeInput.requestFocus();
                                                return;
                                            }
                                            KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Context context = getContext();
                                    if (context != null) {
                                        SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                                        if (SettingsRepository.isSettingTrue("useBio")) {
                                            // Per BiometricManager, 0 means biometrics can be
                                            // used, 11 that none are enrolled and 12 that the
                                            // device has no such hardware.
                                            int a = BiometricManager.from(context).canAuthenticate();
                                            if (a == 0) {
                                                FragmentPasscodeAuthBinding passcodeAuthBinding6 = this.binding;
                                                if (passcodeAuthBinding6 != null) {
                                                    passcodeAuthBinding6.biometricButton.setVisibility(0);
                                                    FragmentPasscodeAuthBinding passcodeAuthBinding7 = this.binding;
                                                    if (passcodeAuthBinding7 != null) {
                                                        passcodeAuthBinding7.biometricButton.setOnClickListener(new ViewClickHandler2(this, 11));
                                                        EventViewModel eventViewModel4 = this.viewModel;
                                                        if (eventViewModel4 != null) {
                                                            // Setting isLoading to true here records that
                                                            // biometrics are usable; the check further down
                                                            // reads it to show the prompt straight away.
                                                            eventViewModel4.isLoading = true;
                                                        } else {
                                                            KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                                                            throw null;
                                                        }
                                                    } else {
                                                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else if (a != 11 && a != 12) {
                                                logBiometricError(a);
                                                FragmentPasscodeAuthBinding passcodeAuthBinding8 = this.binding;
                                                if (passcodeAuthBinding8 != null) {
                                                    passcodeAuthBinding8.biometricButton.setVisibility(8);
                                                    EventViewModel eventViewModel5 = this.viewModel;
                                                    if (eventViewModel5 != null) {
                                                        eventViewModel5.isLoading = false;
                                                    } else {
                                                        KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                FragmentPasscodeAuthBinding passcodeAuthBinding9 = this.binding;
                                                if (passcodeAuthBinding9 != null) {
                                                    passcodeAuthBinding9.biometricButton.setVisibility(8);
                                                    EventViewModel eventViewModel6 = this.viewModel;
                                                    if (eventViewModel6 != null) {
                                                        eventViewModel6.isLoading = false;
                                                    } else {
                                                        KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            FragmentPasscodeAuthBinding passcodeAuthBinding10 = this.binding;
                                            if (passcodeAuthBinding10 != null) {
                                                passcodeAuthBinding10.biometricButton.setVisibility(8);
                                                EventViewModel eventViewModel7 = this.viewModel;
                                                if (eventViewModel7 != null) {
                                                    eventViewModel7.isLoading = false;
                                                } else {
                                                    KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                            } else {
                                                KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                    // If getContext returned null the block above was skipped, so
                                    // isLoading keeps whatever value the shared model already
                                    // held.
                                    EventViewModel eventViewModel8 = this.viewModel;
                                    if (eventViewModel8 != null) {
                                        // The prompt opens by itself only when isLoading and
                                        // useBio are both true; otherwise the passcode field gets
                                        // focus so typing can start.
                                        if (eventViewModel8.isLoading) {
                                            SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                                            if (SettingsRepository.isSettingTrue("useBio")) {
                                                showBiometricPrompt();
                                                return;
                                            }
                                        }
                                        FragmentPasscodeAuthBinding passcodeAuthBinding11 = this.binding;
                                        if (passcodeAuthBinding11 != null) {
                                            passcodeAuthBinding11.passcodeInput.requestFocus();
                                            return;
                                        }
                                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            KotlinHelpers.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        throw sneakyThrow(new Exception("Invalid Activity"));
    }

    /** Logs a biometric status other than usable, none enrolled or no hardware; the button is then hidden. */
    private static void logBiometricError(int status) {
        android.util.Log.w("PasscodeAuthFragment", "Biometric status: " + status);
    }

    public final void showBiometricPrompt() {
        String str;
        Bundle arguments = getArguments();
        // Only the jpki_confirmation caller gets a description; every other caller, or a missing
        // argument, gets an empty one.
        if (KotlinHelpers.areEqual(arguments == null ? null : arguments.getString("from"), "jpki_confirmation")) {
            str = getString(R.string.jpki_biometrics_cert_desc);
        } else {
            str = "";
        }
        KotlinHelpers.checkNotNullExpressionValue(str, "if (arguments?.getString…\n            \"\"\n        }");
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        String string = getString(R.string.biometric_dialog_title);
        builder.setTitle(string);
        builder.setDescription(str);
        // PromptInfo requires negative button text when device credentials are not allowed;
        // tapping it dismisses the prompt so the user can type the passcode instead.
        builder.setNegativeButtonText(getString(R.string.passcode_auth_use_passcode));
        BiometricPrompt.PromptInfo promptInfo = builder.build();
        // A single thread is kept for all prompts from this fragment, so repeated taps on the
        // biometric button do not create new threads.
        if (this.biometricExecutor == null) {
            this.biometricExecutor = Executors.newSingleThreadExecutor();
        }
        ExecutorService newSingleThreadExecutor = this.biometricExecutor;
        EventViewModel eventViewModel = this.viewModel;
        if (eventViewModel != null) {
            // A new prompt is made on each call with the model's eventHandler as callback;
            // BiometricPrompt delivers results on the given executor, so the handler runs off the
            // main thread.
            this.biometricPrompt = new BiometricPrompt(this, newSingleThreadExecutor, eventViewModel.eventHandler);
            this.biometricPrompt.authenticate(promptInfo);
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after shutdown means any later showBiometricPrompt call builds a new
        // executor instead of submitting to a stopped one.
        if (this.biometricExecutor != null) {
            this.biometricExecutor.shutdown();
            this.biometricExecutor = null;
        }
    }

    @Override
    public final String getScreenName() {
        Bundle arguments = getArguments();
        // Only the change-passcode flow gets its own screen name; any other use returns null.
        if (arguments == null || !arguments.getBoolean("change_passcode")) {
            return null;
        }
        return "app_passcode_reset_current_passcode_input";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is not checked at runtime, so the original Throwable
        // leaves unchanged; the RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
