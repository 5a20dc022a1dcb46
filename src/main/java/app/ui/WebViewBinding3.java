/*
 * Holds a layout's web view and its close, retry and back buttons, all fixed at construction. The
 * constructor takes webView last, which differs from the order in which the fields are declared.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

public abstract class WebViewBinding3 extends DataBindingBase {
    public final ImageButton closeButton;

    public final WebView webView;
      public final Button retryButton;
      public final ImageButton backButton;
  
    public WebViewBinding3(Object _bindingComponent, View _root, ImageButton closeButton, Button retryButton, ImageButton backButton, WebView webView) {
      // Passes 0, the root view and the binding component on to DataBindingBase.
      super(0, _root, _bindingComponent);
      this.closeButton = closeButton;
      this.retryButton = retryButton;
      this.backButton = backButton;
      this.webView = webView;
    }
  }
