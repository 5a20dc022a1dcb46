/*
 * Turns a check-state change into one of seven actions, chosen by the kind given at construction.
 * Kinds 0 to 5 treat the target as a ContentBinding4 and, depending on the new state and on a
 * sibling switch, call showContent or post false to isVisibleState on its JpkiViewModel. Any other
 * kind treats the target as a SecurityMenuActivity and uses the switch to start a biometric prompt
 * or to turn the stored biometric setting off. The cast is unchecked, so a target of the wrong
 * class for its kind throws ClassCastException on the first change.
 */
package app.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.biometric.BiometricPrompt;

import com.tortazo.vpoint.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. Values 0 to 5 expect a ContentBinding4 target, and
     * every other value expects a SecurityMenuActivity target.
     */
    public final int kind;
    public final Object target;
    /**
     * Static, so every listener instance hands its biometric prompts to this same executor.
     */
    private static final ExecutorService BIO_EXECUTOR = Executors.newSingleThreadExecutor();

    public CheckChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean resumeLoaded;
        // Both fields are final and are read once into locals here, so each call works against a
        // fixed kind and target.
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Checking the switch calls showContent. Unchecking it does the same only while
            // inputLeft.otherSwitch is also off; if that switch is still on, nothing happens. A
            // null container makes every path a no-op.
            case 0:
                ContentBinding4 contentBinding4 = (ContentBinding4) obj;
                int initialState = ChargeEkycFragment.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(contentBinding4, "$this_apply");
                if (z) {
                    JpkiViewModel jpkiViewModel = contentBinding4.viewModel;
                    if (jpkiViewModel == null) {
                        return;
                    }
                    jpkiViewModel.showContent();
                    return;
                } else if (contentBinding4.inputLeft.otherSwitch.isChecked()) {
                    return;
                } else {
                    JpkiViewModel jpkiViewModel2 = contentBinding4.viewModel;
                    if (jpkiViewModel2 == null) {
                        return;
                    }
                    jpkiViewModel2.showContent();
                    return;
                }
            // Same rule as kind 0, but the action sets isVisibleState to false and the switch
            // consulted is inputLeft.myNumberCheck.
            case 1:
                ContentBinding4 contentBinding42 = (ContentBinding4) obj;
                int initialState2 = ChargeEkycFragment.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(contentBinding42, "$this_apply");
                if (z) {
                    JpkiViewModel jpkiViewModel3 = contentBinding42.viewModel;
                    if (jpkiViewModel3 == null) {
                        return;
                    }
                    jpkiViewModel3.isVisibleState.postData(Boolean.FALSE);
                    return;
                } else if (contentBinding42.inputLeft.myNumberCheck.isChecked()) {
                    return;
                } else {
                    JpkiViewModel jpkiViewModel4 = contentBinding42.viewModel;
                    if (jpkiViewModel4 == null) {
                        return;
                    }
                    jpkiViewModel4.isVisibleState.postData(Boolean.FALSE);
                    return;
                }
            // Same rule as kind 0, but the switch consulted is inputRight.otherSwitch.
            case 2:
                ContentBinding4 contentBinding43 = (ContentBinding4) obj;
                int initialState3 = ChargeEkycFragment.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(contentBinding43, "$this_apply");
                if (z) {
                    JpkiViewModel jpkiViewModel5 = contentBinding43.viewModel;
                    if (jpkiViewModel5 == null) {
                        return;
                    }
                    jpkiViewModel5.showContent();
                    return;
                } else if (contentBinding43.inputRight.otherSwitch.isChecked()) {
                    return;
                } else {
                    JpkiViewModel jpkiViewModel6 = contentBinding43.viewModel;
                    if (jpkiViewModel6 == null) {
                        return;
                    }
                    jpkiViewModel6.showContent();
                    return;
                }
            // Same rule as kind 1, but the switch consulted is inputRight.myNumberCheck.
            case 3:
                ContentBinding4 contentBinding44 = (ContentBinding4) obj;
                int initialState4 = ChargeEkycFragment.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(contentBinding44, "$this_apply");
                if (z) {
                    JpkiViewModel jpkiViewModel7 = contentBinding44.viewModel;
                    if (jpkiViewModel7 == null) {
                        return;
                    }
                    jpkiViewModel7.isVisibleState.postData(Boolean.FALSE);
                    return;
                } else if (contentBinding44.inputRight.myNumberCheck.isChecked()) {
                    return;
                } else {
                    JpkiViewModel jpkiViewModel8 = contentBinding44.viewModel;
                    if (jpkiViewModel8 == null) {
                        return;
                    }
                    jpkiViewModel8.isVisibleState.postData(Boolean.FALSE);
                    return;
                }
            // Repeats kind 0 exactly, with showContent as the action and inputLeft.otherSwitch as
            // the switch consulted.
            case 4:
                ContentBinding4 contentBinding45 = (ContentBinding4) obj;
                int initialState5 = ChargeEkycFragment.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(contentBinding45, "$this_apply");
                if (z) {
                    JpkiViewModel jpkiViewModel9 = contentBinding45.viewModel;
                    if (jpkiViewModel9 == null) {
                        return;
                    }
                    jpkiViewModel9.showContent();
                    return;
                } else if (contentBinding45.inputLeft.otherSwitch.isChecked()) {
                    return;
                } else {
                    JpkiViewModel jpkiViewModel10 = contentBinding45.viewModel;
                    if (jpkiViewModel10 == null) {
                        return;
                    }
                    jpkiViewModel10.showContent();
                    return;
                }
            // Repeats kind 2 exactly, with showContent as the action and inputRight.otherSwitch as
            // the switch consulted.
            case 5:
                ContentBinding4 contentBinding46 = (ContentBinding4) obj;
                int initialState6 = ChargeEkycFragment.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(contentBinding46, "$this_apply");
                if (z) {
                    JpkiViewModel jpkiViewModel11 = contentBinding46.viewModel;
                    if (jpkiViewModel11 == null) {
                        return;
                    }
                    jpkiViewModel11.showContent();
                    return;
                } else if (contentBinding46.inputRight.otherSwitch.isChecked()) {
                    return;
                } else {
                    JpkiViewModel jpkiViewModel12 = contentBinding46.viewModel;
                    if (jpkiViewModel12 == null) {
                        return;
                    }
                    jpkiViewModel12.showContent();
                    return;
                }
            // Reads the stored "useBio" flag and acts on the flag and the new state together. With
            // the flag off and the switch checked, it starts a prompt. With the flag on and the
            // switch unchecked, it saves false. The other two pairs do nothing.
            default:
                SecurityMenuActivity securityMenuActivity = (SecurityMenuActivity) obj;
                resumeLoaded = SecurityMenuActivity.resumeLoaded;
                RuntimeChecks.checkNotNullParameter(securityMenuActivity, "this$0");
                UserPreferences userPreferences = UserPreferences.INSTANCE;
                boolean isSettingTrue = UserPreferences.isSettingTrue("useBio");
                // Enabling only starts authentication and saves nothing here. Whatever follows the
                // prompt is left to viewModel.callback.
                if (!isSettingTrue && z) {
                    BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                    String string = securityMenuActivity.getString(R.string.biometric_dialog_title);
                    builder.setTitle(string);
                    builder.setNegativeButtonText(securityMenuActivity.getString(R.string.generic_dialog_cancel));
                    BiometricPrompt.PromptInfo promptInfo = builder.build();
                    // One shared single-thread executor serves every prompt, so authCallback
                    // runs on that thread rather than the main thread.
                    ExecutorService executor = BIO_EXECUTOR;
                    // The activity's viewModel must be initialised before the switch is used. If
                    // it is not, the call throws instead of showing a prompt.
                    ViewHolderState viewModel = securityMenuActivity.viewModel;
                    if (viewModel == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    new BiometricPrompt(securityMenuActivity, executor, viewModel.callback).authenticate(promptInfo);
                    return;
                } else if (!isSettingTrue || z) {
                    return;
                } else {
                    // This is reached only when the flag is on and the user unchecks. Disabling
                    // needs no authentication.
                    UserPreferences.saveBiometricsUse(false);
                    return;
                }
        }
    }
}
