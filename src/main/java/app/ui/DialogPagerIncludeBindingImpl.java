package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Implementation of DialogPagerIncludeBinding: finds the pager (tagged binding_1) and the
 * indicator row by id, and holds the dialog and its TimedRefresher view model (item).
 */
public final class DialogPagerIncludeBindingImpl extends DialogPagerIncludeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** Bits: 0x1 item, 0x2 fragment, 0x4 everything. */
    public long dirtyFlags = -1L;
    public TimedRefresher item;

    static {
        sViewsWithIds.put(R.id.pager_index, 2);
    }

    public DialogPagerIncludeBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, sViewsWithIds));
    }

    private DialogPagerIncludeBindingImpl(View view, Object[] bindings) {
        super(null, view, 0, (ViewPager2) bindings[1], (LinearLayout) bindings[2]);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(StartPointDialog fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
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
            this.dirtyFlags = 0x4L;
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
            // The layout binds no expression to item or fragment; they are held for the dialog.
            this.dirtyFlags = 0L;
        }
    }
}
