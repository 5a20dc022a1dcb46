/*
 * Routes the outcome of a BiometricPrompt to one of three targets, chosen by which constructor
 * built the callback. The constructor records the matching kind tag, and each callback switches on
 * that tag. Depending on the kind and result, a callback may persist whether biometrics are in use
 * through UserPreferences before or after posting a boolean to a field on the target. Failed
 * attempts are ignored, so only success or error reaches the target.
 */
package app.ui;

import androidx.biometric.BiometricPrompt;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Stored as AuthViewModel and cast back to the concrete type in every callback. Kind must
     * therefore match the constructor's argument type, or the cast throws ClassCastException.
     */
    public final AuthViewModel target;
    public final int kind;

    public BiometricCallback(EventViewModel viewModel) {
        // Kind 2 is never matched by a case label, so it falls into the default branches.
        this.kind = 2;
        AppUtils.checkParameter(viewModel, "");
        this.target = viewModel;
    }

    public BiometricCallback(ViewHolderState state) {
        this.kind = 0;
        AppUtils.checkParameter(state, "");
        this.target = state;
    }

    public BiometricCallback(ContentBinding3 binding) {
        this.kind = 1;
        AppUtils.checkParameter(binding, "");
        this.target = binding;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Kind 0 saves the preference before posting, and kind 1 posts first and then saves. The
        // default kind saves nothing and reports success through errorEvent2.
        switch(this.kind) {
            case 0:
                AppUtils.checkParameter(result, "result");
                UserPreferences.INSTANCE.saveBiometricsUse(true);
                ((ViewHolderState)this.target).successLive.setValue(true);
                break;
            case 1:
                AppUtils.checkParameter(result, "result");
                ((ContentBinding3)this.target).successLive.setValue(true);
                UserPreferences.INSTANCE.saveBiometricsUse(true);
                break;
            default:
                AppUtils.checkParameter(result, "result");
                ((EventViewModel)this.target).errorEvent2.setValue(true);
        }

    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        switch (this.kind) {
            case 0:
                AppUtils.checkParameter(errString, "errString");
                // Kind 0 records that biometrics are not in use after any error code.
                UserPreferences.INSTANCE.saveBiometricsUse(false);
                ((ViewHolderState)this.target).errorLive.setValue(true);
                break;
            case 1:
                AppUtils.checkParameter(errString, "errString");
                // Cancels the running authentication for this callback before the code decides
                // whether to report an error or a cancel.
                AppUtils.cancelAuthentication(this);
                String logMessage = "Biometric errorCode: " + errorCode;
                // canceled, user-canceled and negative-button codes are reported as a cancel
                if (errorCode != 5 && errorCode != 10 && errorCode != 13) {
                    ((ContentBinding3)this.target).errorLive.setValue(true);
                } else {
                    ((ContentBinding3)this.target).message = "";
                    ((ContentBinding3)this.target).cancelLive.setValue(true);
                }
                break;
            default:
                AppUtils.checkParameter(errString, "errString");
                // Error code 7 also raises dialogEvent, and finishEvent is posted for every error
                // code.
                if (errorCode == 7) {
                    ((EventViewModel) this.target).dialogEvent.setValue(true);
                }

                ((EventViewModel)this.target).finishEvent.setValue(true);
        }

    }

    @Override
    public final void onAuthenticationFailed() {

    }
}
