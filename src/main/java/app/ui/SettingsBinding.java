/*
 * Abstract data-binding holder for a settings layout that keeps references to the layout's child
 * views plus a NumberInputViewModel slot.
 */
package app.ui;

import android.view.View;

public abstract class SettingsBinding extends DataBindingBase {
    public final BackButtonView amountField;
    public final ActionButton dateField;
    public final BottomAwareWebView closeButton;
    public final CancelButton cancelButton;
    public final ButtonBinding2 footerView;
    public final DelayedProgressBar messageText;
    public final HeaderView progressBar;
    public final AnimatedView2 rootContainer;
    public final HeaderView submitButton;
    public final View titleLabel;
    public NumberInputViewModel viewModel;

    /**
     * Passes 2, the root view and obj to the base. The parameters are ordered differently from the
     * fields, so each view must go in its own parameter position. viewModel is not set here and
     * stays null until assigned.
     */
    public SettingsBinding(Object obj, View view, BackButtonView amountField, ButtonBinding2 footerView, CancelButton cancelButton, HeaderView progressBar, HeaderView submitButton, AnimatedView2 rootContainer, DelayedProgressBar messageText, View titleLabel, ActionButton dateField, BottomAwareWebView closeButton) {
        super(2, view, obj);
        this.amountField = amountField;
        this.footerView = footerView;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.rootContainer = rootContainer;
        this.messageText = messageText;
        this.titleLabel = titleLabel;
        this.dateField = dateField;
        this.closeButton = closeButton;
    }
}
