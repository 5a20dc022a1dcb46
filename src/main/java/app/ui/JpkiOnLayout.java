package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The base of the identification method binding (layouts ekyc_identification_layout and
 * jpki_identification_layout, MyNumberLayoutBinding): the My Number card row (layout, check, icon,
 * title, description, badge background) and the other-identification row (layout, switch, icon, title,
 * description) that ChargeEkycFragment enables and fills.
 */
public abstract class JpkiOnLayout extends DataBindingBase {
    public final TextView descriptionText;
    public final ImageView myNumberIcon;
    public final AmountField myNumberLayout;
    public final CancelButton myNumberCheck;
    public final TextView panelBackground;
    public final TextView myNumberTitle;
    public final TextView descText;
    public final ImageView iconImage;
    public final AmountField otherIdentificationLayout;
    public final CancelButton otherSwitch;
    public final TextView titleText;
    /** The view model whose visibility state the binding shows (set with setViewModel). */
    public JpkiViewModel uivm;

    public JpkiOnLayout(Object bindingComponent, View root, TextView descriptionText, ImageView myNumberIcon,
            AmountField myNumberLayout, CancelButton myNumberCheck, TextView panelBackground, TextView myNumberTitle,
            TextView descText, ImageView iconImage, AmountField otherIdentificationLayout, CancelButton otherSwitch,
            TextView titleText) {
        super(0, root, bindingComponent);
        this.descriptionText = descriptionText;
        this.myNumberIcon = myNumberIcon;
        this.myNumberLayout = myNumberLayout;
        this.myNumberCheck = myNumberCheck;
        this.panelBackground = panelBackground;
        this.myNumberTitle = myNumberTitle;
        this.descText = descText;
        this.iconImage = iconImage;
        this.otherIdentificationLayout = otherIdentificationLayout;
        this.otherSwitch = otherSwitch;
        this.titleText = titleText;
    }

    /** Sets the view model and rebinds. */
    public abstract void setViewModel(JpkiViewModel viewModel);
}
