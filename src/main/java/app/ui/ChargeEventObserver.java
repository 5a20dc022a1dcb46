package app.ui;

import androidx.lifecycle.Observer;

/**
 * Observer of a charge screen's events (BaseChargeFragment.observeViewModel): kind 0, the charge
 * view model's statusEvent (a dialog was confirmed), starts the amount input again; kind 1, a new
 * balance (balanceLive), reloads the screen's data while the charge page is shown (state 2).
 */
public final class ChargeEventObserver implements Observer<Object> {
    public final BaseChargeFragment fragment;
    public final int kind;

    public ChargeEventObserver(BaseChargeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        BaseChargeFragment fragment = this.fragment;
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(value)) {
                fragment.initAmountInput();
            }
            return;
        }
        Integer state = (Integer) fragment.getViewModel().stateLive.getValue();
        if (state != null && state.intValue() == 2) {
            fragment.reloadData();
        }
    }
}
