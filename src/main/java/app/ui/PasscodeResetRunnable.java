/*
 * A runnable that resets the passcode reset screen for one of two steps chosen by mode. Mode 0
 * clears the input and shows the confirm prompt. Any other mode clears the input, shows the
 * new-passcode prompt and makes the hint view visible. The fragment's binding is read again before
 * each view access, and a null binding at any point ends the run with an uninitialized-property
 * exception.
 */
package app.ui;

import android.view.View;

import com.tortazo.vpoint.R;

public final class PasscodeResetRunnable implements Runnable {

    public final PasscodeResetFragment fragment;
    /**
     * 0 selects the confirm step; any other value, such as 1 or -1, selects the new-passcode step.
     */
    public final int mode;

    public PasscodeResetRunnable(PasscodeResetFragment passcodeResetFragment, int mode) {
        this.mode = mode;
        this.fragment = passcodeResetFragment;
    }

    @Override
    public final void run() {
        int currentMode = mode;
        PasscodeResetFragment passcodeResetFragment = fragment;
        switch (currentMode) {
            case 0:
                int initialFlag = PasscodeResetFragment.INITIAL_FLAG;
                // Fails fast if no fragment was supplied, before any binding access.
                Intrinsics.checkNotNullParameter(passcodeResetFragment, "this$0");
                FragmentPasscodeResetBinding passcodeResetBinding = passcodeResetFragment.binding;
                if (passcodeResetBinding != null) {
                    passcodeResetBinding.passcodeInput.setText("");
                    FragmentPasscodeResetBinding passcodeResetBinding2 = passcodeResetFragment.binding;
                    if (passcodeResetBinding2 != null) {
                        // Only the prompt text changes here; the hint view keeps whatever
                        // visibility it already had.
                        passcodeResetBinding2.prompt().setText(passcodeResetFragment.getString(R.string.passcode_reset_prompt_confirm));
                        return;
                    } else {
                        // This call always throws, so the following throw is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached when the binding is null on the first read, so the input is never
                // cleared.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Reached for every mode other than 0.
            default:
                int initialFlag2 = PasscodeResetFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(passcodeResetFragment, "this$0");
                FragmentPasscodeResetBinding passcodeResetBinding3 = passcodeResetFragment.binding;
                if (passcodeResetBinding3 != null) {
                    passcodeResetBinding3.passcodeInput.setText("");
                    FragmentPasscodeResetBinding passcodeResetBinding4 = passcodeResetFragment.binding;
                    if (passcodeResetBinding4 != null) {
                        // The prompt is set only after the input has been cleared, so a null
                        // binding at this point leaves the input empty but the old prompt in
                        // place.
                        passcodeResetBinding4.prompt().setText(passcodeResetFragment.getString(R.string.passcode_reset_prompt_new));
                        FragmentPasscodeResetBinding passcodeResetBinding5 = passcodeResetFragment.binding;
                        if (passcodeResetBinding5 != null) {
                            // The hint is shown only in this step; nothing in this class hides it
                            // again.
                            passcodeResetBinding5.hintView().setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
