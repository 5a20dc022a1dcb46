package app.ui;

import android.view.View;

public abstract class BrowserBinding extends BindingHolder {
    public final ConfigurableWebView contentBinding;
    public final BackButtonView firstLabel;
    public final BackButtonView fourthLabel;
    public BrowserViewModel mViewModel;
    public final BackButtonView secondLabel;
    public final BackButtonView thirdLabel;

    public BrowserBinding(Object obj, View view, BackButtonView actionButton, BackButtonView actionButton2, BackButtonView actionButton3, BackButtonView actionButton4, ConfigurableWebView browserWebView) {
        super(0, view, obj);
        this.firstLabel = actionButton;
        this.secondLabel = actionButton2;
        this.thirdLabel = actionButton3;
        this.fourthLabel = actionButton4;
        this.contentBinding = browserWebView;
    }
}
