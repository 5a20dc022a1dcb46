/*
 * Data-binding class for a layout with a maintenance warning row. The constructor maps the view
 * tree, tags the root view with this binding and calls invalidateAll, which marks the binding
 * dirty and executes pending bindings. dirtyFlags is its only state, and nonzero means a binding
 * pass is pending.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class MaintenanceWarningBinding extends BaseViewBinding2 {
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Slot 1 of the mapped bindings array receives the view with this id; mapBindings fills 2
        // slots in all.
        sparseIntArray.put(R.id.ll_maintenance_warning, 1);
    }

    public MaintenanceWarningBinding(View view) {
        super(null, view);
        Object[] mapBindings = BindingHolder.mapBindings(view, 2, null, idMap);
        LinearLayout linearLayout = (LinearLayout) mapBindings[1];
        ((HeaderView) mapBindings[0]).setTag(null);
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        executePendingBindings();
    }
}
