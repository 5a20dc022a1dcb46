package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

/**
 * Binding of the usage-over notice that both gift code pages hold (the gift_use_count_over row of
 * fragment_gift_code_input and fragment_gift_code_barcode): the row (model), shown when gift codes
 * were tried too often, and the message in it (actions).
 */
public final class GiftUseCountOverBinding extends ContentBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.gift_use_count_over_message, 1);
    }

    public GiftUseCountOverBinding(View view) {
        // 2 slots: 0 is the root row, 1 the message.
        this(view, DataBindingBase.mapBindings(view, 2, null, viewIds));
    }

    private GiftUseCountOverBinding(View view, Object[] bindings) {
        super(null, view, (HeaderView) bindings[0], (ImageViewBase) bindings[1]);
        ((HeaderView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0L;
        }
    }
}
