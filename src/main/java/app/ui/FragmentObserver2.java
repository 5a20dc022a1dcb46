/*
 * Reacts to Boolean values for a PasscodeAuthFragment, with the branch chosen by kind. Kind 0
 * shows or hides the overlay view and clears the passcode input when it appears. Any other kind,
 * on true, cancels a biometric prompt if one exists and moves focus to the passcode input.
 */
package app.ui;

import android.view.View;

import androidx.biometric.BiometricPrompt;

/**
 * Observe LiveData
 */
public final class FragmentObserver2 implements ResultCallback6 {
  public final int kind ;
  public final PasscodeAuthFragment owner;

  public FragmentObserver2(PasscodeAuthFragment owner, int kind) {
    this.owner = owner ;
    this.kind = kind ;
  }

  public final void onResult(Object obj) {
    int kind ;
    PasscodeAuthFragment owner ;
    kind = this.kind ;
    owner = this.owner ;

    // Kind 0 drives the overlay, and every other value takes the default branch.
    switch (kind) {
      case 0 : {
        Boolean isEnabled = (Boolean)obj;
        if (isEnabled) {
          FragmentPasscodeAuthBinding binding = owner.binding;
          binding.passcodeInput.setText("");
          binding = owner.binding;
          binding.overlayView.setVisibility(View.VISIBLE);
        } else {
          FragmentPasscodeAuthBinding binding = owner.binding;
          // INVISIBLE hides the overlay but keeps its layout space.
          binding.overlayView.setVisibility(View.INVISIBLE);
        }
        return;
      }
      default : {
        Boolean visibleState = (Boolean)obj;
        // A false value changes nothing in this branch.
        if (visibleState) {
          // The prompt may not have been created, so it is only cancelled when present.
          BiometricPrompt prompt = owner.biometricPrompt;
          if (prompt != null) {
            // The prompt's fragments (and the device credential bridge's) are dismissed.
            prompt.cancelAuthentication();
          }

          FragmentPasscodeAuthBinding binding = owner.binding;
          binding.passcodeInput.requestFocus();
        }
        return;
      }
    }
  }
}
