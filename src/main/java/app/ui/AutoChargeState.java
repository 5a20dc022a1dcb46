package app.ui;

/**
 * Shared state of the auto charge settings screen: whether a backup of the previous condition was
 * made for a submission, whether the mask over the screen may close, and the condition (or null
 * on failure) the fetch produced.
 */
public final class AutoChargeState {

    public static boolean isSubmitting;

    public static boolean _shouldCloseMask;

    public static final LiveValue<Object> _errorState = new LiveValue<>();

    private AutoChargeState() {
    }
}
