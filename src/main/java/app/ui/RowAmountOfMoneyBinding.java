package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout row_amount_of_money (one amount of the amount list), made by
 * ViewBinderMapper; MoneyViewHolder shows the amount and hides the divider of the last row.
 */
public final class RowAmountOfMoneyBinding extends BindingHolder {
    public final TextView moneyText;
    public final View divider;
    public long dirtyFlags = -1L;

    public RowAmountOfMoneyBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private RowAmountOfMoneyBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.moneyText = (TextView) bindings[1];
        this.divider = (View) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
