/*
 * Abstract data-binding holder for the Google Pay setup layout. The constructor passes 0, the root
 * view and the component object to DataBindingBase and stores each given view in a final field.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class GpaySetupBinding extends DataBindingBase {
    public final Button btnNfcSetting;
    public final CodeInputView container;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final ActionButton footerText;
    public final TextView noteText;
    /** The error mark of the SMS verification step, set by the binding that has one. */
    public View promoItem;
    public final TextView titleText;
    public final ActionButton webView;
    /**
     * Not set by the constructor and null until assigned.
     */
    public TextValidationViewModel viewModel;

    /**
     * Views are assigned by position: the first TextView to titleText, the second to
     * descriptionText, the two ActionButtons to footerText then webView, and the third TextView to
     * noteText.
     */
    public GpaySetupBinding(Object obj, View view, Button button, CodeInputView codeInputView, LinearLayout linearLayout, TextView textView, TextView textView2, ActionButton actionButton, ActionButton actionButton2, TextView textView3) {
        super(0, view, obj);
        this.btnNfcSetting = button;
        this.container = codeInputView;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.footerText = actionButton;
        this.webView = actionButton2;
        this.noteText = textView3;
    }
}
