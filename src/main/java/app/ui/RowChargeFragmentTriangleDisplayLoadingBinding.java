package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout row_charge_fragment_triangle_display_loading (made by ViewBinderMapper): it maps the
 * layout's views and marks the root as bound; the layout binds no values and no screen reads its
 * views.
 */
public final class RowChargeFragmentTriangleDisplayLoadingBinding extends BindingHolder {
    public long dirtyFlags = -1L;

    public RowChargeFragmentTriangleDisplayLoadingBinding(View view) {
        // 2 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private RowChargeFragmentTriangleDisplayLoadingBinding(View view, Object[] bindings) {
        super(0, view, null);
        ((FrameLayout) bindings[0]).setTag(null);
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
