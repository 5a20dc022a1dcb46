/*
 * Abstract base holding a Button and a WebView for a bound layout; its constructor passes 0, the
 * root view and obj up to BindingHolder.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public abstract class WebPageBinding3 extends BindingHolder {

    public final Button button;
    public final WebView webView;

    public WebPageBinding3(Object obj, View root, Button button, WebView webView) {
        super(0, root, obj);
        this.button = button;
        this.webView = webView;
    }
}
