package app.ui;

/**
 * Posted on PinSettingsActivity's PIN field once it is laid out: the field takes the focus and
 * the keyboard opens, so the PIN can be typed at once.
 */
public final class OnFocusClearRunnable implements Runnable {
    public final PinSettingsActivity activity;
    public final int kind;

    public OnFocusClearRunnable(PinSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScreenBinding3 binding = activity.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bottomUi.requestFocus();
        AppUtils.showKeyboard(activity);
    }
}
