/*
 * Implements data binding for a layout with no bound variables. mapBindings collects three view
 * slots, two of them found through viewIdMap. dirtyFlags records pending work: invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class PasscodeAuthBindingImpl extends ViewHolderBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starting at -1 (all bits set) keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public PasscodeAuthBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, viewIdMap));
    }

    // Takes the views mapped once by mapBindings
    private PasscodeAuthBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the view mapped from text_error_description, and slot 0 has its tag cleared.
        super(null, view, (ActionButton) bindings[2]);
        ((AmountField) bindings[0]).setTag(null);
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
    public final boolean onFieldChange(int localFieldId, int id, Object obj) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets, and any non-zero value counts as pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.img_logo_vpoint, 1);
        viewIdMap.put(R.id.text_error_description, 2);
    }
}
