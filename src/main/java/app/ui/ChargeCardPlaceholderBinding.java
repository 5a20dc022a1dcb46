/*
 * Binds a layout holding a single placeholder image, with no bound variables. Construction maps
 * the views, passes slot 0 to the base class, tags the root and runs one pass that only clears the
 * dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tortazo.vpoint.R;

public final class ChargeCardPlaceholderBinding extends BaseViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 marks every binding as pending until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv_charge_card_placeholder, 1);
    }

    public ChargeCardPlaceholderBinding(View root) {
        // Two slots: slot 1 is the placeholder image from viewIdMap, and slot 0 is handed to the
        // base class as an AmountField.
        this(root, DataBindingBase.mapBindings(root, 2, null, viewIdMap));
    }

    private ChargeCardPlaceholderBinding(View root, Object[] bindings) {
        super(null, root, (AmountField) bindings[0]);
        ImageView imageview = (ImageView) bindings[1];
        header.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1, then executeBindings resets it to 0.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int obj, Object arg) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.executeBindings();
    }
}
