package app.ui;

import android.view.View;
import android.webkit.WebView;

/**
 Binding holding four action buttons and a web view.
 */
public abstract class DialogWebviewBinding extends BindingHolder {

    public final ActionButton firstHolder;

    public final ActionButton secondHolder;

    public final ActionButton thirdHolder;

    public final ActionButton fourthHolder;

    public final WebView webView;

    /** The dialog fragment that shows this layout (handed in with setOwner). */
    public BaseDialogFragment owner;


    /**
     * Each button is stored in the field of the same position, and the web view in webView.
     */
    public DialogWebviewBinding(Object obj, View view, ActionButton first, ActionButton second, ActionButton third, ActionButton fourth, WebView web) {
        super(0, view, obj);
        firstHolder = first;
        secondHolder = second;
        thirdHolder = third;
        fourthHolder = fourth;
        webView = web;
    }

    /** Keeps the dialog fragment that shows this layout; the layout binds no expression to it. */
    public void setOwner(BaseDialogFragment owner) {
        this.owner = owner;
    }
}
