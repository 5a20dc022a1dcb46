package app.ui;

/**
 * The charge screen's "loading" state for the charge view model's chargeEvent: posted while the
 * prepaid card info of the credit card tab is being loaded.
 */
public final class ChargeLoading {
    public static final ChargeLoading INSTANCE = new ChargeLoading();

    private ChargeLoading() {
    }
}
