package app.ui;

public final class ViewHolderState
extends PointLinkageViewModel {
    public final ObservableValue dialogLive = new ObservableValue();
    public final ObservableValue progressLive = new ObservableValue();
    /**
     * Built during field initialization with this, before resultLive and the later fields are
     * assigned. The binder must not read them while it is being constructed.
     */
    public final BiometricCallback callback = new BiometricCallback(this);
    public final ObservableValue resultLive = new ObservableValue();
    public final ObservableValue messageLive = new ObservableValue();
    public final ObservableValue eventLive = new ObservableValue();
    /** Set true by the biometric prompt (callback) when the user authenticated, and when it failed. */
    public final LiveValue<Boolean> successLive = new LiveValue<>();
    public final LiveValue<Boolean> errorLive = new LiveValue<>();
    /** True once the prepaid suspend status check has ended (the screen then reads the saved status). */
    public final LiveValue<Boolean> statusLive = new LiveValue<>();
    /** The ID/PIN settings page's URL, for the web view dialog. */
    public final LiveValue<String> refreshLive = new LiveValue<>();
    /** Whether prepaid card payment is enabled, as the last suspend status update saved it. */
    public boolean isPrepaidCardLinked;
    public boolean isProcessing;
    public boolean isReady;
    public boolean isSaved;
    public boolean isCancelled;
    public boolean isDismissed;
    /** Set from the "isModal" extra: the security screen was opened as a modal (close mode, slide-down exit). */
    public boolean isModal;
    /** Whether biometric authentication is usable on this device (the biometric toggle is enabled only then). */
    public boolean prepaidEnabled;
public static final int DEFAULT_FLAG = 0;
    /** Whether the page the ID/PIN settings web view last finished loading is the settings page (its URL holds the page's key); the completion check reads it. */
    public boolean isLoaded;
}
