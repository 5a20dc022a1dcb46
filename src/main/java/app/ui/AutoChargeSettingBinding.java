/*
 * Binding for a view tree whose only mapped child is the settings container, a HeaderView. The
 * constructor resolves views through BindingHolder.mapBindings, tags the root with this binding
 * and then calls invalidateAll. A single dirty-flag field records pending work, and every access
 * to it is synchronized on the binding. No variables are bound, so executeBindings only clears the
 * flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

final public class AutoChargeSettingBinding extends BaseViewBinding2 {
    /**
     * Maps the container's resource id to slot 1 of the array that mapBindings returns. Slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit counts as dirty until the first invalidateAll and executeBindings
     * pass.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.auto_charge_setting_container, 1);
    }

    public AutoChargeSettingBinding(View root) {
        super(null, root);
        // Asks for 2 slots because the root sits at index 0 and the container at index 1, as set
        // in sViewsWithIds.
        Object[] objArrMapBindings = BindingHolder.mapBindings(root, 2, null, sViewsWithIds);
        HeaderView container = (HeaderView) objArrMapBindings[1];
        ((HeaderView) objArrMapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 2, and executeBindings then resets it to 0. So right after
            // construction hasPendingBindings returns false.
            this.mDirtyFlags = 2L;
        }
        executeBindings();
    }
}
