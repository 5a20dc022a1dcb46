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
}
