/*
 * Abstract data-binding base that holds the charge screen's curved container, content layout and
 * filter-chip footer, and passes the root view and binding component to BindingHolder with 0 as
 * the first argument.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ChargeBindingBase extends BindingHolder {
    public final CurvedScreenContainer containerView;
    public final FilterChipGroup footerContent;
    public final LinearLayout contentContainer;

    public ChargeBindingBase(Object bindingComponent, View root, CurvedScreenContainer containerView, LinearLayout contentContainer, FilterChipGroup footerContent) {
        super(0, root, bindingComponent);
        this.containerView = containerView;
        this.contentContainer = contentContainer;
        this.footerContent = footerContent;
    }
}
