package app.ui;

/**
 * The view model of the charge screen: what its loaders report (loading, cardInfoLoaded) and the
 * states the screen and its bindings watch.
 */
public class ChargeViewModel extends PointLinkageViewModel {
    public final LiveValue<Object> stateLive = new LiveValue<>();
    public final LiveValue<Object> resultLive = new LiveValue<>();
    public final LiveValue<Object> ginkoVisibility = new LiveValue<>();
    public final LiveValue<Object> loading = new LiveValue<>();
    public final LiveValue<Object> cardInfoLoaded = new LiveValue<>();
    /** What the credit card tab is doing: ChargeLoading.INSTANCE while its card info loads. */
    public final LiveValue<Object> chargeEvent = new LiveValue<>();

    /**
     * The charge tab to show: the one last shown (saved under "chargeActivityLastDisplayed" by
     * ChargeFragment.setChargeType), point transfer when none was saved.
     */
    public static ChargeMethod2 resolveChargeType() {
        return ChargeMethod2.values()[UserPreferences.getChargeActivityLastDisplayed().ordinal()];
    }
}
