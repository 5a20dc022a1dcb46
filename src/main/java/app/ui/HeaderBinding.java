/*
 * Abstract data-binding class that keeps references to the views of a header layout, one field per
 * view, for subclasses to bind.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public abstract class HeaderBinding extends DataBindingBase {
    public ViewHolderState uiState;
    public final TextView titleText;
    public final CustomLayout backButton;
    public final StatusView statusView;
    public final View divider;
    public final InfoRowView closeButton;
    public final InfoRowView refreshButton;
    public final BindingBase2 webView;
    public final TextView footerText1;
    public final TextView txtCidInfoMessage2;
    public final TextView txtCidInfoMessage3;
    public final ActionButton viewModel;

    public HeaderBinding(Object obj, View view, TextView textView, CustomLayout amountField, StatusView statusView, View view2, InfoRowView infoRowView, InfoRowView infoRowView2, BindingBase2 bindingBase2, TextView textView2, TextView textView3, TextView textView4, ActionButton actionButton) {
        // The constructor passes 1, the root view and obj to DataBindingBase, then stores each
        // argument in the field at the same position. Some parameter names, such as amountField,
        // differ from the field they fill, so go by position when adding views.
        super(1, view, obj);
        this.titleText = textView;
        this.backButton = amountField;
        this.statusView = statusView;
        this.divider = view2;
        this.closeButton = infoRowView;
        this.refreshButton = infoRowView2;
        this.webView = bindingBase2;
        this.footerText1 = textView2;
        this.txtCidInfoMessage2 = textView3;
        this.txtCidInfoMessage3 = textView4;
        this.viewModel = actionButton;
    }
}
