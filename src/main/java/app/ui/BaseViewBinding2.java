package app.ui;

import android.view.View;

/**
 * ベースとなるビューバインディング
 */
public abstract class BaseViewBinding2 extends DataBindingBase {
    /** The charge view model the including screen hands to this layout. */
    public ChargeCardViewModel viewModel;

    public BaseViewBinding2(Object binding, View root) {
        super(0, root, binding);
    }

    /** Takes the including screen's charge view model and rebinds with it. */
    public void bindState(ChargeCardViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
