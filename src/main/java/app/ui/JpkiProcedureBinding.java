package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

/**
 * The binding of the JPKI procedure page (layout fragment_jpki_procedure): its next button and the
 * web view showing the procedure.
 */
public abstract class JpkiProcedureBinding extends DataBindingBase {
    public final Button btnNext;
    public final WebView webView;

    public JpkiProcedureBinding(Object bindingComponent, View root, Button btnNext, WebView webView) {
        super(0, root, bindingComponent);
        this.btnNext = btnNext;
        this.webView = webView;
    }
}
