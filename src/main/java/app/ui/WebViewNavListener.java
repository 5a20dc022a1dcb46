package app.ui;

import android.view.View;
import android.webkit.WebView;

/**
 * The four controls of the web view dialog (WebViewDialogFragment2); kind picks the action:
 * 0 closes the dialog, 1 reloads the page, 2 goes back, any other value goes forward. After a
 * back or forward step the navigation buttons are refreshed.
 */
public final class WebViewNavListener implements View.OnClickListener {
    public final WebViewDialogFragment2 owner;
    public final int kind;

    public WebViewNavListener(WebViewDialogFragment2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WebViewDialogFragment2 fragment = this.owner;
        if (this.kind == 0) {
            fragment.dismissAllowingStateLoss();
            return;
        }
        DialogWebviewBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = binding.webView;
        switch (this.kind) {
            case 1:
                webView.reload();
                return;
            case 2:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                fragment.updateNavigationButtons();
                return;
            default:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                fragment.updateNavigationButtons();
        }
    }
}
