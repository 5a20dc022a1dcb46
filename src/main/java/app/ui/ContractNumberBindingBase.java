package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * The binding of the contract-number screen (layout activity_nikko): the copy-and-open button, the
 * contract number, its container, the included toolbar and the web view.
 */
public abstract class ContractNumberBindingBase extends DataBindingBase {
    public final ImageViewBase btnCopyAndGotoPromise;
    public final ImageViewBase contractNumber;
    public final LinearLayout contractNumberContainer;
    public final BindingBase2 holder;
    public final WebView webview;

    public ContractNumberBindingBase(Object bindingComponent, View root, ImageViewBase btnCopyAndGotoPromise,
            ImageViewBase contractNumber, LinearLayout contractNumberContainer, BindingBase2 holder,
            WebView webview) {
        super(1, root, bindingComponent);
        this.btnCopyAndGotoPromise = btnCopyAndGotoPromise;
        this.contractNumber = contractNumber;
        this.contractNumberContainer = contractNumberContainer;
        this.holder = holder;
        this.webview = webview;
    }
}
