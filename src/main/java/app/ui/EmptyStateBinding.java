/*
 * Binds a layout of a title and a text view with no bound variables. Construction passes the views
 * to FormBinding, clears the root's tag, tags the root with this binding and runs one pass that
 * only resets the dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class EmptyStateBinding extends FormBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 means every binding is pending until executeBindings stores 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.empty_title, 1);
        viewIdMap.put(R.id.empty_text, 2);
    }

    public EmptyStateBinding(View root) {
        // Three slots: 1 is the title and 2 is the text, from viewIdMap, and 0 is the root.
        this(root, DataBindingBase.mapBindings(root, 3, null, viewIdMap));
    }

    private EmptyStateBinding(View root, Object[] bindings) {
        // Slot order and argument order differ: text (2) comes first, then title (1), then root
        // (0).
        super(null, root, (ActionButton) bindings[2], (ActionButton) bindings[1], (AmountField) bindings[0]);
        formState.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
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
            this.dirtyFlags = 1L;
        }
        this.executeBindings();
    }
}
