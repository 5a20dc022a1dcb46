package app.ui;

import android.view.View;
import android.webkit.WebView;

/**
 * Binding of the T-point web view dialog (layout dialog_tpoint_webview): its close button and web
 * view. WebPageBinding2 is its implementation.
 */
public abstract class WebviewDialogBinding extends DataBindingBase {
    public final ActionButton closeButton;
    public final WebView webView;

    public WebviewDialogBinding(Object bindingComponent, View root, ActionButton closeButton, WebView webView) {
        super(0, root, bindingComponent);
        this.closeButton = closeButton;
        this.webView = webView;
    }
}
