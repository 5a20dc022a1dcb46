/*
 * Maps the root and the six views with ids into a binding and exposes the views as final fields,
 * which callers fill directly because the binding writes nothing to them. invalidateAll in the
 * constructor sets the flag, so hasPendingBindings stays true until executeBindings clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of layout row_transaction_item, one transaction in TransactionAdapter's list: its
 * description, sign and amount, date, amount in the billing currency (chbill) and the divider
 * under it. It binds no variables.
 */
public final class RowTransactionItemBinding extends DataBindingBase {
    /**
     * Slots 1 to 6 follow the order the fields are declared in, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView description;
    public final TextView sign;
    public final TextView amount;
    public final TextView date;
    public final TextView chbill;
    public final View divider;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.sign, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.chbill, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public RowTransactionItemBinding(View view) {
        // Seven slots are used: one for the root and one for each of the six ids above.
        this(view, DataBindingBase.mapBindings(view, 7, null, sViewsWithIds));
    }

    private RowTransactionItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.description = (TextView) bindings[1];
        this.sign = (TextView) bindings[2];
        this.amount = (TextView) bindings[3];
        this.date = (TextView) bindings[4];
        this.chbill = (TextView) bindings[5];
        // divider is cast only to View, so a view of any type with that id fits.
        this.divider = (View) bindings[6];
        view.setTag(R.id.dataBinding, this);
        // Setting the flag here makes the row report a pending bind before any data reaches it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Because there are no variables to apply, clearing the flag is the whole bind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
