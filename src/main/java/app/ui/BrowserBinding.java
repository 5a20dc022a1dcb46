package app.ui;

import android.view.View;

public abstract class BrowserBinding extends BindingHolder {
    public final BrowserWebView contentBinding;
    public final ActionButton firstLabel;
    public final ActionButton fourthLabel;
    public BrowserViewModel mViewModel;
    public final ActionButton secondLabel;
    public final ActionButton thirdLabel;

    public BrowserBinding(Object obj, View view, ActionButton actionButton, ActionButton actionButton2, ActionButton actionButton3, ActionButton actionButton4, BrowserWebView browserWebView) {
        super(0, view, obj);
        this.firstLabel = actionButton;
        this.secondLabel = actionButton2;
        this.thirdLabel = actionButton3;
        this.fourthLabel = actionButton4;
        this.contentBinding = browserWebView;
    }
}
