package app.ui;

import android.view.View;

/**
 * The binding of the auto-charge "specify date" tab (layout
 * fragment_auto_charge_setting_specify_date): the charge amount and date rows and their texts.
 */
public abstract class AutoChargeSpecifyDateBinding extends DataBindingBase {
    public final HeaderView clChargeAmount;
    public final HeaderView clSpecifyDate;
    public final StyledTextView tvChargeAmount;
    public final StyledTextView tvSpecifyDate;

    public AutoChargeSpecifyDateBinding(Object bindingComponent, View root, HeaderView clChargeAmount,
            HeaderView clSpecifyDate, StyledTextView tvChargeAmount, StyledTextView tvSpecifyDate) {
        super(0, root, bindingComponent);
        this.clChargeAmount = clChargeAmount;
        this.clSpecifyDate = clSpecifyDate;
        this.tvChargeAmount = tvChargeAmount;
        this.tvSpecifyDate = tvSpecifyDate;
    }
}
