package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpoint.R;

/**
 * Binding of layout action_sheet_dialog_header_bar, the period list sheet: its root column and the
 * list of periods.
 * It binds no variables.
 */
public final class ActionSheetDialogHeaderBarBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView recyclerView;
    /** The sheet's root column; GlobalLayoutDispatcher caps its height at the sheet's max_height. */
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root; the list is slot 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public ActionSheetDialogHeaderBarBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, sViewsWithIds));
    }

    private ActionSheetDialogHeaderBarBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.container = (LinearLayout) bindings[0];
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
