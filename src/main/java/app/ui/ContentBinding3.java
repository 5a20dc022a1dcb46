package app.ui;

/**
 * View model of the passcode setting screen (BiometricPasscodeActivity): the passcode is typed
 * twice (PinInputWatcher kind 0 fills previousText and the validity flags), then biometric unlock
 * is offered when the device supports it and the user ticked it (BiometricCallback kind 1 reports
 * the prompt's outcome).
 */
public final class ContentBinding3 extends PointLinkageViewModel {

    /** Length of a complete passcode entry. */
    public final int requiredLength = 6;

    /** The first complete entry, "" until one is stored or after a mismatch. */
    public String previousText = "";

    /** Message of the last biometric prompt result, cleared when the prompt is cancelled. */
    public String message = "";

    /** The device can use biometrics (set on every resume). */
    public boolean biometricSupported;

    /** The user ticked the biometric option. */
    public boolean biometricChecked;

    /** True once the first complete entry is stored: the screen asks for the entry again. */
    public final LiveValue<Boolean> validLive = new LiveValue<>();

    /** True when the second entry matched the first and the passcode was saved. */
    public final LiveValue<Boolean> matchLive = new LiveValue<>();

    /** True when the second entry did not match; false again once typing restarts. */
    public final LiveValue<Boolean> statusLive = new LiveValue<>();

    /** Biometric prompt succeeded. */
    public final LiveValue<Boolean> successLive = new LiveValue<>();

    /** Biometric prompt failed with an error other than a cancel. */
    public final LiveValue<Boolean> errorLive = new LiveValue<>();

    /** Biometric prompt was cancelled: the passcode setting starts over. */
    public final LiveValue<Boolean> cancelLive = new LiveValue<>();

    /** Receives the biometric prompt's results for this screen. */
    public final BiometricCallback callback = new BiometricCallback(this);

    /** Drops the entered passcode pair and the prompt message, so setting starts from the first entry. */
    public final void resetState() {
        previousText = "";
        message = "";
    }

    /**
     * Ends the passcode setting: the newly saved passcode starts with no failed attempts, and the
     * entry state is cleared.
     */
    public final void completeVerification() {
        SettingsRepository.saveIntSetting(0, "passcodeFailureCount");
        resetState();
    }
}
