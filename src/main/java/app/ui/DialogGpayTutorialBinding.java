package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding of the Google Pay tutorial dialog (layout dialog_gpay_tutorial): close button,
 * configuration button, configure-later text and web view. ConfigurationDialogBinding is its
 * implementation.
 */
public abstract class DialogGpayTutorialBinding extends DataBindingBase {
    public final BackButtonView btnClose;
    public final Button btnConfiguration;
    public final TextView textConfigureLater;
    public final WebView webView;

    public DialogGpayTutorialBinding(Object bindingComponent, View root, BackButtonView btnClose, Button btnConfiguration,
            TextView textConfigureLater, WebView webView) {
        super(0, root, bindingComponent);
        this.btnClose = btnClose;
        this.btnConfiguration = btnConfiguration;
        this.textConfigureLater = textConfigureLater;
        this.webView = webView;
    }
}
