/*
 * Data binding for a layout whose only tracked child is the layout_body FrameLayout. It has no
 * bound variables, so executeBindings just clears the dirty flags. The constructor sets the flags
 * to 2 and requests a rebind, and hasPendingBindings stays true until the next executeBindings.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.tortazo.vpoint.R;

public final class LayoutBodyBinding extends BaseViewBinding2 {
    public static final SparseIntArray includedLayouts;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        includedLayouts = sparseIntArray;
        // Maps layout_body to slot 1 of the array that mapBindings fills. Slot 0 holds the root
        // FrameLayout.
        sparseIntArray.put(R.id.layout_body, 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no field change ever forces a rebind.
        return false;
    }

    public LayoutBodyBinding(View root) {
        super(null, root);
        Object[] bindings = DataBindingBase.mapBindings(root, 2, null, includedLayouts);
        FrameLayout layoutBody = (FrameLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets it be retrieved later from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
