/*
 * Data binding for a toolbar screen with close and help icons above a fragment container. It binds
 * no variables, so its dirty flag only signals that a rebind is pending.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.tortazo.vpoint.R;

public final class ToolbarBinding3 extends GiftChargeBinding2 {

    public static final SparseIntArray VIEW_INDICES;
    static {
        // Maps these views to slots 1 to 4 of the five-element bindings array; slot 0 is the root,
        // cast to ContainerLayout.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.toolbar, 1);
        VIEW_INDICES.put(R.id.ic_close, 2);
        VIEW_INDICES.put(R.id.ic_help, 3);
        VIEW_INDICES.put(R.id.fragment_container, 4);
    }

    public long mDirtyFlags = -1L;

    public ToolbarBinding3(View view) {
        this(view, BindingHolder.mapBindings(view, 5, null, VIEW_INDICES));
    }

    private ToolbarBinding3(View view, Object[] bindings) {
        // Only the two icons go to the superclass; the toolbar and fragment container are read
        // into locals only.
        super(null, view, (AppImageView) bindings[2], (AppImageView) bindings[3]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
        ContainerLayout toolbar = (ContainerLayout) bindings[1];

        ((ContainerLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int arg, Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }
}
