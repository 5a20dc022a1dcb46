package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.VtBarcodeUrlResponse;

/**
 * The view model of the barcode web view on the home screen and of the T point web dialog: the
 * shared view model's barcode response (barcodeUrl, the page HomeFragment posts to), its close
 * and page events, and whether the page has finished loading.
 */
public class WebViewViewModel extends SharedViewModel {
    /** The barcode URL and token to open; the same value as barcodeResponseLive. */
    public final LiveValue<VtBarcodeUrlResponse> barcodeUrl = barcodeResponseLive;

    /** Set by TpointWebViewClient once the page has finished loading. */
    public boolean loaded;

    /**
     * The barcode dialog's page events and its back/forward state, posted by the dialog's web
     * client (BarcodeWebViewClient, which WebViewDialogFragment2 installs) and observed by the
     * dialog to update its navigation buttons.
     */
    public final LiveValue<Object> stateEvents = new LiveValue<>();
    public final LiveValue<Object> navState = new LiveValue<>();
}
