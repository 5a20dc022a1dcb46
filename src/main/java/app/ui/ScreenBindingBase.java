/*
 * Data-binding base for a screen with a header binding, a footer section, a divider, an icon, a
 * container, a toolbar and four ActionButtons, each kept as a final field. The constructor passes
 * 1, the root view and obj to DataBindingBase. The mutable state field holds a
 * ChargeCardViewModel, and subclasses implement bindState to receive a new one.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ScreenBindingBase extends DataBindingBase {

    public final ButtonBinding2 header;
    public final ChargeSectionLayout footer;
    public final View divider;
    public final ImageView icon;
    public final LinearLayout container;
    public final ActionView toolbar;
    public final ActionButton primaryInput;
    public final ActionButton secondaryInput;
    public final ActionButton primaryButton;
    public final ActionButton secondaryButton;
    public ChargeCardViewModel state;

    public ScreenBindingBase(
            Object obj,
            View view,
            ButtonBinding2 header,
            ChargeSectionLayout footer,
            View divider,
            ImageView icon,
            LinearLayout container,
            ActionView toolbar,
            ActionButton primaryInput,
            ActionButton secondaryInput,
            ActionButton primaryButton,
            ActionButton secondaryButton)
    {
        super(1, view, obj);
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.icon = icon;
        this.container = container;
        this.toolbar = toolbar;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Implemented by subclasses; this class neither assigns state itself nor calls this method.
     */
    public abstract void bindState(ChargeCardViewModel state);

}
