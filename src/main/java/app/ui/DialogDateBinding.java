/*
 * Binds the dialog_date layout. The constructor maps four view slots, passes slots 1 to 3 to the
 * ItemToolbarBinding base, clears the tags of the root and the first two views, and registers
 * itself on the root. The layout has no expressions, so dirtyFlags only records whether a rebind
 * is pending: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * field changes are ignored.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout dialog_date, made by ViewBinderMapper for DatePickerDialogFragment: the
 * sheet layout, the close button and the date list.
 */
public final class DialogDateBinding extends ItemToolbarBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The list is found by its id rather than by a binding tag, and it goes into slot 3.
        viewIds.put(R.id.list, 3);
    }

    public DialogDateBinding(View view) {
        // 4 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 4, null, viewIds));
    }

    private DialogDateBinding(View view, Object[] bindings) {
        super(null, view, (CoordinatorLayout) bindings[1], (ImageButton) bindings[2],
                (GridAdapter) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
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
