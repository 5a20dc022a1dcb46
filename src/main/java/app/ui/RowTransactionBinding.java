/*
 * Maps the row's root and its one view with an id into a binding that exposes that view as
 * container and tags the root with the binding. The dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * writing to any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of layout row_transaction, the transaction list row of TransactionAdapter: the column
 * (container) that holds one row_transaction_item per transaction. It binds no variables.
 */
public final class RowTransactionBinding extends DataBindingBase {
    /**
     * Maps the container's resource id to slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public RowTransactionBinding(View view) {
        // Two slots: slot 0 for the root and slot 1 for the container, the only id in
        // sViewsWithIds.
        this(view, DataBindingBase.mapBindings(view, 2, null, sViewsWithIds));
    }

    private RowTransactionBinding(View view, Object[] bindings) {
        super(0, view, null);
        // The view with that id must be a LinearLayout, or this cast throws.
        this.container = (LinearLayout) bindings[1];
        view.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
