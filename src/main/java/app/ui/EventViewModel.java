/*
 * Holds a loading flag, five LiveValue channels for errors, success, navigation, dialogs and
 * finishing, and a BiometricCallback built around this view model; INITIAL_STATE is fixed at 0.
 */
package app.ui;

public final class EventViewModel extends PointLinkageViewModel {
    public boolean isLoading;
    public final LiveValue errorEvent2 = new LiveValue();
    public final LiveValue successEvent = new LiveValue();
    public final LiveValue navigationEvent = new LiveValue();
    public final BiometricCallback eventHandler = new BiometricCallback((EventViewModel) this);
    public final LiveValue dialogEvent = new LiveValue();
    public final LiveValue finishEvent = new LiveValue();

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }
}
