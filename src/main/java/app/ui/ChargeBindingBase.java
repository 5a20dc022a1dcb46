package app.ui;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Abstract binding for the home promote banner (layout fragment_home_promote_banner): the banner
 * image (summary), the no-image column and the root container.
 */
public abstract class ChargeBindingBase extends BindingHolder {
    public final AppImageView summary;
    public final ContainerLayout container;
    public final LinearLayout contentContainer;

    public ChargeBindingBase(Object bindingComponent, View root, AppImageView summary, LinearLayout contentContainer, ContainerLayout container) {
        super(0, root, bindingComponent);
        this.summary = summary;
        this.contentContainer = contentContainer;
        this.container = container;
    }
}
