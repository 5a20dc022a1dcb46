/*
 * Data-binding class for a layout with a body, a title text, a close button and a list. It binds
 * no variables and keeps only a pending-rebind flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class PrefectureListBinding extends PrefectureBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a concurrent
            // hasPendingBindings sees it as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 are keyed by view id; slot 0 has no entry here.
        sparseIntArray.put(R.id.layout_body, 1);
        sViewsWithIds.put(R.id.tv_prefecture_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    private PrefectureListBinding(View view, Object[] bindings) {
        // The argument order differs from slot order: close button (3), list (4), title (2), body
        // (1). A layout change must keep each cast aligned with its slot.
        super(null, view, (ImageButton) bindings[3], (GridAdapter) bindings[4], (TextView) bindings[2], (AmountField) bindings[1]);
        AmountField amountField = (AmountField) bindings[1];
        ((AnimatedView2) bindings[0]).setTag(null);
        // The root is tagged with this binding only after the slot 0 view's tag has been cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public PrefectureListBinding(View view) {
        // Five slots: slot 0 plus the four id-keyed slots.
        this(view, DataBindingBase.mapBindings(view, 5, null, sViewsWithIds));
    }
}
