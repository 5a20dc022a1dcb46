package app.ui;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The binding of the bank (Ginko) charge tab (layout fragment_ginko_pay_charge): the configure
 * button, the included maintenance warning and amount input, the charge content and the prompt
 * shown while no bank charge is set up, and the charge view model the tab binds.
 */
public abstract class GinkoPayChargeBinding extends DataBindingBase {
    public final AppButton btnConfigureGinkoPay;
    public final BaseViewBinding2 chargeMaintenance;
    public final ScreenBindingBase layoutInputChargeAmount;
    public final LinearLayout placeholder;
    public final ContainerLayout loadingIndicator;
    public ChargeCardViewModel chargeCardViewModel;

    public GinkoPayChargeBinding(Object bindingComponent, View root, AppButton btnConfigureGinkoPay,
            BaseViewBinding2 chargeMaintenance, ScreenBindingBase layoutInputChargeAmount,
            LinearLayout placeholder, ContainerLayout loadingIndicator) {
        super(3, root, bindingComponent);
        this.btnConfigureGinkoPay = btnConfigureGinkoPay;
        this.chargeMaintenance = chargeMaintenance;
        this.layoutInputChargeAmount = layoutInputChargeAmount;
        this.placeholder = placeholder;
        this.loadingIndicator = loadingIndicator;
    }
}
