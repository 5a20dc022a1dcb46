/*
 * Groups the views and child bindings of a home screen layout so callers reach them through one
 * object: two progress overlays, a charge section, an action binding and a ViewPager2, all fixed
 * at construction.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final ProgressOverlayBinding headerBinding;
    public final ChargeSectionBinding contentBinding;
    public final ProgressOverlayBinding footerBinding;
    /**
     * This is the only field the constructor does not set, so it stays null until something
     * assigns it.
     */
    public ChargeCardViewModel viewModel;
    public final ActionBinding actionBinding;
    public final ViewPager2 resourceBinding;

    public ActivityHomeBinding(Object obj, View view,
                               ProgressOverlayBinding bindingBase,
                               ChargeSectionBinding contentBinding,
                               ProgressOverlayBinding bindingBase2,
                               ActionBinding actionBinding,
                               ViewPager2 resourceBinding) {
        super(4, view, obj);
        this.headerBinding = bindingBase;
        this.contentBinding = contentBinding;
        this.footerBinding = bindingBase2;
        this.actionBinding = actionBinding;
        this.resourceBinding = resourceBinding;
    }
}
