/*
 * Closes the dialog when navigation starts at the dismiss URL. After each page finishes loading,
 * it logs a page view and records in the dialog's view model whether the current URL contains the
 * given fragment. It then runs script that passes the page's HTML to a window.HtmlViewer object.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PinSettingsWebViewClient extends WebViewClient {
    public final String dismissUrl;
    public final WebViewDialogFragment dialog;
    public final String urlFragment;

    public PinSettingsWebViewClient(String dismissUrl, WebViewDialogFragment dialog, String urlFragment) {
        this.dismissUrl = dismissUrl;
        this.dialog = dialog;
        this.urlFragment = urlFragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // areEqual accepts nulls, so a null url matches only when dismissUrl is also null.
        if (Intrinsics.areEqual(url, dismissUrl)) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppUtilsKt.logPageView("webview_id_pin_settings", url, null, 4);
        ViewHolderState vm = this.dialog.viewModel;
        // viewModel is a late-initialised property, and reading it before assignment throws.
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String currentUrl = view.getUrl();
        // A null current URL counts as not loaded; otherwise isLoaded depends on
        // StringUtils.containsText finding the fragment in the URL.
        vm.isLoaded = currentUrl != null && StringUtils.containsText(currentUrl, urlFragment);
        // Passes the page's HTML to the JavaScript interface.
        view.loadUrl("javascript:window.HtmlViewer.viewSource(document.documentElement.outerHTML)");
    }
}
