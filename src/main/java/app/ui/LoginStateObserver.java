/*
 * One observer class serves several boolean results for BiometricPasscodeActivity, and the type
 * given at construction picks the reaction in onChanged. Each case casts the value to Boolean, so
 * a null or non-Boolean value throws. Case 2 reacts to both true and false; every other case acts
 * only on true. The reactions post delayed actions, hide a button, complete verification and open
 * HomeActivity, start a biometric prompt, show a dialog, or reset the passcode texts, so the
 * activity's binding and viewModel must be initialized before a case reads them.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;

import androidx.biometric.BiometricPrompt;

import com.tortazo.vpoint.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LoginStateObserver implements ResultCallback6 {
    // Selects which of the activity's reactions this observer performs.
    public final int type;

    /**
     * Activity whose views, view model and navigation every case drives.
     */
    public final BiometricPasscodeActivity activity;

    private static final ExecutorService PROMPT_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Types 0 to 4 each have their own case; any other value takes the default branch.
     */
    public LoginStateObserver(BiometricPasscodeActivity biometricPasscodeActivity, int i) {
        this.type = i;
        this.activity = biometricPasscodeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        BiometricPasscodeActivity biometricPasscodeActivity = this.activity;
        switch (i) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState = BiometricPasscodeActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(biometricPasscodeActivity, "this$0");
                if (booleanValue) {
                    // Handler() with no arguments uses the current thread's looper, so
                    // DelayedAction variant 1 runs on that thread 300 ms later.
                    new Handler().postDelayed(new DelayedAction(biometricPasscodeActivity, 1), 300);
                    return;
                }
                return;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState = BiometricPasscodeActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(biometricPasscodeActivity, "this$0");
                if (booleanValue) {
                    ImageTableBinding binding = biometricPasscodeActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 4 is View.INVISIBLE, which hides the button but keeps its layout
                    // space.
                    binding.button5.setVisibility(4);
                    ContentBinding3 viewModel = biometricPasscodeActivity.viewModel;
                    if (viewModel == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else if (!viewModel.biometricSupported || !viewModel.biometricChecked) {
                        viewModel.completeVerification();
                        Intent intent = new Intent(biometricPasscodeActivity, HomeActivity.class);
                        biometricPasscodeActivity.startActivity(intent);
                        biometricPasscodeActivity.finishAffinity();
                    } else {
                        // Otherwise a prompt is built with a title and a cancel button; the view
                        // model's callback receives its result.
                        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                        builder.setTitle(biometricPasscodeActivity.getString(R.string.biometric_dialog_title));
                        builder.setNegativeButtonText(biometricPasscodeActivity.getString(R.string.generic_dialog_cancel));
                        BiometricPrompt.PromptInfo promptInfo = builder.build();
                        // One shared single-thread executor serves every prompt, so the view
                        // model's callback runs off the main thread.
                        ExecutorService executor = PROMPT_EXECUTOR;
                        ContentBinding3 promptViewModel = biometricPasscodeActivity.viewModel;
                        if (promptViewModel != null) {
                            // The viewModel is read again here, and a null value throws instead of
                            // starting the prompt.
                            new BiometricPrompt(biometricPasscodeActivity, executor, promptViewModel.callback).authenticate(promptInfo);
                        } else {
                            RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState = BiometricPasscodeActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(biometricPasscodeActivity, "this$0");
                if (booleanValue) {
                    // A true value starts DelayedAction variant 0 after 300 ms; a false value
                    // hides button5 at once instead.
                    new Handler().postDelayed(new DelayedAction(biometricPasscodeActivity, 0), 300);
                } else {
                    ImageTableBinding binding = biometricPasscodeActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.button5.setVisibility(4);
                }
                return;
            }
            case 3: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState = BiometricPasscodeActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(biometricPasscodeActivity, "this$0");
                if (booleanValue) {
                    ContentBinding3 viewModel = biometricPasscodeActivity.viewModel;
                    if (viewModel != null) {
                        viewModel.completeVerification();
                        Intent intent = new Intent(biometricPasscodeActivity, HomeActivity.class);
                        biometricPasscodeActivity.startActivity(intent);
                        // Unlike type 1, only finish() is called, so earlier activities in the
                        // task remain below HomeActivity.
                        biometricPasscodeActivity.finish();
                        return;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return;
            }
            case 4: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState = BiometricPasscodeActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(biometricPasscodeActivity, "this$0");
                if (booleanValue) {
                    // On true, shows a dialog whose action is BiometricDialogAction variant 1.
                    AppUtils.showDialog(biometricPasscodeActivity, false, new BiometricDialogAction(biometricPasscodeActivity, 1), 7);
                    return;
                }
                return;
            }
            // Reached for negative types or types of 5 and above.
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState = BiometricPasscodeActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(biometricPasscodeActivity, "this$0");
                if (booleanValue) {
                    ImageTableBinding binding = biometricPasscodeActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The header is cleared first, then button3 and button4 get the set-passcode
                    // title and the usage explanation; each step reads the binding again and
                    // throws if it is null.
                    binding.headerBinding.setText("");
                    ImageTableBinding titleBinding = biometricPasscodeActivity.binding;
                    if (titleBinding != null) {
                        titleBinding.button3.setText(biometricPasscodeActivity.getString(R.string.set_passcode));
                        ImageTableBinding explanationBinding = biometricPasscodeActivity.binding;
                        if (explanationBinding != null) {
                            explanationBinding.button4.setText(biometricPasscodeActivity.getString(R.string.passcode_usage_explanation_1));
                        } else {
                            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
