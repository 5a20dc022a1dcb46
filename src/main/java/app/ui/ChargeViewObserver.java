package app.ui;

import androidx.lifecycle.Observer;

/**
 * Observer of a charge screen's amount block (BaseChargeFragment.observeViewModel): kind 0, the
 * validation message (errorMessage3), and kind 1, the entered amount (amountInput), both refresh
 * the error line and the expected balance of the block.
 */
public final class ChargeViewObserver implements Observer<Object> {
    public final BaseChargeFragment fragment;
    public final ScreenBindingBase binding;
    public final int kind;

    public ChargeViewObserver(BaseChargeFragment fragment, ScreenBindingBase binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        AppUtils.checkNotNull(this.fragment, "this$0");
        this.fragment.updateBalanceView(this.binding);
    }
}
