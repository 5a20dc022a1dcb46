/*
 * Keeps four views handed in by a subclass as final fields, so screens can reach them directly. It
 * adds no binding logic of its own.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/** A data-binding base that holds the views of the Google Pay ID tutorial layout. */
public abstract class SecurityMenuBindingBaseImpl extends DataBindingBase {
    public final ImageButton btnAddId;
    public final LinearLayout statusContainer;
    public final CustomTextView infoButton;
    public final WebView webView;

    public SecurityMenuBindingBaseImpl(Object obj, View view, ImageButton btnAddId, LinearLayout statusContainer,
            CustomTextView infoButton, WebView webView) {
        // obj goes to DataBindingBase as its third argument, with 0 first, as in the other
        // bindings.
        super(0, view, obj);
        this.btnAddId = btnAddId;
        this.statusContainer = statusContainer;
        this.infoButton = infoButton;
        this.webView = webView;
    }
}
