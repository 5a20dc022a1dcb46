package app.ui;

import android.view.View;

import com.tortazo.vpoint.R;

/**
 * The passcode setting screen's step change, posted 300 ms after the view model's flag
 * (LoginStateObserver): mode 1 (first entry stored) clears the input and asks for the passcode
 * again; mode 0 (second entry did not match) clears the input, asks for a new passcode and shows
 * the mismatch notice (button5).
 */
public final class DelayedAction implements Runnable {

    public final BiometricPasscodeActivity activity;
    public final int mode;

    public DelayedAction(BiometricPasscodeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ImageTableBinding binding = activity.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.headerBinding.setText("");
        if (mode == 1) {
            binding.button4.setText(activity.getString(R.string.passcode_reset_prompt_confirm));
        } else {
            binding.button4.setText(activity.getString(R.string.passcode_usage_explanation_1));
            binding.button5.setVisibility(View.VISIBLE);
        }
    }
}
