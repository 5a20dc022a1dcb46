package app.ui;

import android.view.View;

public abstract class FragmentBindingBase extends DataBindingBase {

    public final AmountField primaryBinding;
    public final SquareImageView secondaryBinding;

    public FragmentBindingBase(
            Object bindingComponent,
            View root,
            AmountField primaryBinding,
            SquareImageView secondaryBinding
    ) {
        super(0, root, bindingComponent);
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
    }
}
