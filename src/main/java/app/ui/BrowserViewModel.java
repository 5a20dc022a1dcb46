package app.ui;

/**
 * View model of the in-app browser dialog (layout dialog_smbc_direct_webview): the web view's
 * listener, and the events its web client sends when a page finished loading (ok) and when the
 * bank's direct link reports success or a system error (statusEvents).
 */
public final class BrowserViewModel extends PointLinkageViewModel {

    /** Sent (with no value) each time the web view finished loading a page. */
    public final LiveValue<Object> ok = new LiveValue<>();

    /** The outcome the direct-link page reports through its vpoint:// URL. */
    public final LiveValue<Status2> statusEvents = new LiveValue<>();

    /** The listener the binding puts on the web view; it hands the web client this view model. */
    public final DelegateHolder2 listenerHolder = new DelegateHolder2(this);
}
