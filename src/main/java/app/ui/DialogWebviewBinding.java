/*
 * Binding holder that stores four action buttons and a web view as final fields, set once at
 * construction.
 */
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


    public DialogWebviewBinding(Object obj, View view, ActionButton first, ActionButton second, ActionButton third, ActionButton fourth, WebView web) {
        // Passes 0 first, then the root view and the extra object, in the reverse order of this
        // constructor's parameters.
        super(0, view, obj);
        firstHolder = first;
        secondHolder = second;
        thirdHolder = third;
        fourthHolder = fourth;
        webView = web;
    }
}
