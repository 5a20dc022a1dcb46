package app.ui;

import android.view.View;
import android.webkit.WebView;

/**
 * Binding of the prepaid card web view dialog (layout dialog_webview_prepaid_card): the
 * navigation buttons, the information block, the header and the web view. WebViewBinding4 is its
 * implementation.
 */
public abstract class WebViewLayoutBinding extends DataBindingBase {
    public final BackButtonView btnBack;
    public final BackButtonView btnClose;
    public final BackButtonView btnForward;
    public final BackButtonView btnRefresh;
    public final AmountField clInformation;
    public final AmountField header;
    public final WebView webView;

    public WebViewLayoutBinding(Object bindingComponent, View root, BackButtonView btnBack, BackButtonView btnClose,
            BackButtonView btnForward, BackButtonView btnRefresh, AmountField clInformation, AmountField header,
            WebView webView) {
        super(0, root, bindingComponent);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnForward = btnForward;
        this.btnRefresh = btnRefresh;
        this.clInformation = clInformation;
        this.header = header;
        this.webView = webView;
    }
}
