/*
 * Holds typed references to the views of one data-bound layout, plus the two models bound to it. A
 * subclass fills these fields through the constructor and supplies setViewModel.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LayoutBinding extends DataBindingBase {

    public LayoutBinding(
        Object _bindingComponent, View _root,
        final LinearLayout rootLayout, final ActionButton header,
        final LayoutJpkiAuthFlowBinding includedLayoutBinding, final Button footerLayout,
        final ButtonView hintView, final TextView submitButton, final ButtonBinding IncludedLayoutBinding3, 
        final TextView IncludedLayoutBinding2, final TextView btnConfirm, 
        final AmountField phoneInput, final View IncludedLayoutBinding4
    ) {

        super(5, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.header = header;
        // Parameter names do not match the fields they fill, so pair arguments by position:
        // includedLayoutBinding goes to footer, footerLayout to mboundView4, hintView to
        // contentPanel, and so on.
        this.footer = includedLayoutBinding;
        this.mboundView4 = footerLayout;
        this.contentPanel = hintView;
        this.titleText = submitButton;
        this.passwordInput = IncludedLayoutBinding3;
        this.messageText = IncludedLayoutBinding2;
        this.sampleImage = btnConfirm;
        this.contentLayout = phoneInput;
        this.x0 = IncludedLayoutBinding4;
    }

    public abstract void setViewModel(PhoneInputStateModel viewModel);

    public final LinearLayout rootLayout;
    public final ActionButton header;
    public final LayoutJpkiAuthFlowBinding footer;
    public final Button mboundView4;
    public final ButtonView contentPanel;
    public final TextView titleText;
    public final ButtonBinding passwordInput;
    public final TextView messageText;
    public final TextView sampleImage;
    public final AmountField contentLayout;
    public final View x0;
    /**
     * Unlike the view fields, these two are not final and not set by the constructor, so they stay
     * null until assigned.
     */
    public PhoneInputStateModel viewModel;
    public FlowViewModel state;
}
