/*
 * Abstract binding that holds a web screen's back and close images, back layout, web container
 * binding and WebView, and passes the root view to DataBindingBase with a first argument of 1.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

abstract public class WebContentBinding extends DataBindingBase {
    public final ImageViewBase imgBack;
    public final ImageViewBase imgClose;
    public final LinearLayout layoutBack;
    public final BindingBase2 web;
    public final WebView webView;

    public WebContentBinding(Object bindingComponent, View root, ImageViewBase imgBack, ImageViewBase imgClose, LinearLayout layoutBack, BindingBase2 web, WebView webView) {
        super(1, root, bindingComponent);
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.layoutBack = layoutBack;
        this.web = web;
        this.webView = webView;
    }
}
