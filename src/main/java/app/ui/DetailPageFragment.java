package app.ui;

import kotlin.Unit;

/**
 * View model of the point detail screen (PointDetailActivity, layout activity_point_detail) and
 * of its T point web pages (WebDialogFragment in detail mode, TpointWebViewClient kind 0): the
 * balance and expiry texts and the section visibilities the activity fills from the stored
 * settings, and the web page's events. The app context serves the domain lists and strings.
 */
public final class DetailPageFragment extends CacheBase {

    /** Class-initialisation marker the observer lambdas read before acting. */
    public static final int pageIndex = 0;

    public final MainApplication application;

    /** Point balance, grouped ("1,234,567"). */
    public final LiveValue<String> vpointBalance = new LiveValue<>();
    /** Expiry date, "yyyy/MM/dd". */
    public final LiveValue<String> expiryDateText = new LiveValue<>();
    public final LiveValue<Integer> expiryLabelVisibility = new LiveValue<>();
    public final LiveValue<Integer> expiryValueVisibility = new LiveValue<>();
    public final LiveValue<Integer> mileageTransferVisibility = new LiveValue<>();
    /** Colour resource of the mileage transfer row. */
    public final LiveValue<Integer> mileageTransferColor = new LiveValue<>();
    public final LiveValue<Integer> linkedSectionVisibility = new LiveValue<>();
    public final LiveValue<Integer> commonSectionVisibility = new LiveValue<>();
    public final LiveValue<Integer> vpassSectionVisibility = new LiveValue<>();
    /** The stored point summary changed: the activity refreshes it. */
    public final LiveValue<Unit> summaryUpdated = new LiveValue<>();

    /** A URL outside the allowed domains, to be opened outside the web page. */
    public final LiveValue<String> linkHandler = new LiveValue<>();
    /** Event of the web page's view (ViewClickHandler2 kind 1). */
    public final LiveValue<Unit> eventHolder = new LiveValue<>();
    /** Page events and state of the web page, observed by its dialog (DetailPageObserver). */
    public final LiveValue<Object> pageEvent = new LiveValue<>();
    public final LiveValue<Object> stateEvent = new LiveValue<>();

    public DetailPageFragment() {
        this.application = AppContextHolder.getInstance();
    }
}
