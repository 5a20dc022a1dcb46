package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the auto charge setting screen (layout fragment_auto_charge_setting): the back
 * button, the tabs and their pager, the save and remove buttons, and the progress holder
 * (container) shown while requests run. AutoChargeTabBinding is its implementation.
 */
public abstract class ChargeBinding extends BindingHolder {
    public final ActionButton btnBack;
    public final TextView buttonRemoveSetting;
    public final ButtonBinding2 buttonSaveSetting;
    public final View container;
    public final IndexAdapter tabLayout;
    public final ViewPager2 pager;

    public ChargeBinding(Object bindingComponent, View root, ActionButton btnBack, TextView buttonRemoveSetting,
            ButtonBinding2 buttonSaveSetting, View container, IndexAdapter tabLayout, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.btnBack = btnBack;
        this.buttonRemoveSetting = buttonRemoveSetting;
        this.buttonSaveSetting = buttonSaveSetting;
        this.container = container;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
