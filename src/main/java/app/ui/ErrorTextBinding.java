/*
 * Data-binding class for a layout with an error text view. It binds no variables, so its dirty
 * flag only records whether a rebind is still pending.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ErrorTextBinding extends RowErrorBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so a new binding counts as pending until executeBindings first
     * clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the error_text view id to slot 1 of the array that mapBindings fills.
        sparseIntArray.put(R.id.error_text, 1);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    private ErrorTextBinding(View view, Object[] bindings) {
        // Slot 1 is cast to ActionButton and slot 0 to AmountField. These casts must match the
        // layout, or construction throws ClassCastException.
        super(null, view, (ActionButton) bindings[1], (AmountField) bindings[0]);
        layoutRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ErrorTextBinding(View view) {
        // Asks for two slots, and only slot 1 is keyed by a view id.
        this(view, DataBindingBase.mapBindings(view, 2, null, sViewsWithIds));
    }
}
