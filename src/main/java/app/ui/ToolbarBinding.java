/*
 * Data binding for a toolbar layout with no bound variables: it maps the view tree into slots,
 * registers itself on the root view and tracks whether a rebind is pending. Binding work only
 * clears the dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ToolbarBinding extends BindingBase2 {

    /**
     * Slot 0 of the mapped array is the root view; these ids fill slots 1 and 2, so the array
     * needs three slots.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, so a pending binding is reported even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.toolbar_title, 1);
        viewIdIndexes.put(R.id.toolbar_focus_shelter, 2);
    }

    public ToolbarBinding(View root) {
        this(root, BindingHolder.mapBindings(root, 3, null, viewIdIndexes));
    }

    private ToolbarBinding(View root, Object[] mapBindings) {
        super(null, root, (ActionButton) mapBindings[1]);
        ToolbarView toolbarView = (ToolbarView) mapBindings[0];
        toolbarView.setTag(null);
        // Tagging the root lets the binding be found from its view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int fieldChangeState, Object data) {
        switch (fieldId) {
            default:
                // No observable fields exist, so no change ever asks for a rebind.
                return false;
        }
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
