package app.ui;

import android.view.View;
import android.webkit.WebView;

import com.tortazo.vpoint.R;

/**
 * Binding of the prepaid card web view dialog (layout dialog_webview_prepaid_card): the
 * navigation buttons, the information block, the header, the web view, and the information,
 * progress, error and empty views that the dialog shows or hides. WebViewBinding4 is its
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
    public final View informationView;
    public final View progressBar;
    public final View errorView;
    public final View emptyView;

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
        this.informationView = root.findViewById(R.id.information_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.errorView = root.findViewById(R.id.error_view);
        this.emptyView = root.findViewById(R.id.empty_view);
    }
}
