package app.ui;

import android.view.View;

/**
 * Binding of the gift charge screen (layout fragment_gift_charge): its close and help icons.
 * ToolbarBinding3 is its implementation.
 */
public abstract class GiftChargeBinding2 extends DataBindingBase {
    public final AppImageView icClose;
    public final AppImageView icHelp;

    public GiftChargeBinding2(Object bindingComponent, View root, AppImageView icClose, AppImageView icHelp) {
        super(0, root, bindingComponent);
        this.icClose = icClose;
        this.icHelp = icHelp;
    }
}
