/*
 * Binds a charge-amount layout whose bindings set no view values. The constructor maps eleven
 * id-tagged views into a twelve-slot array and passes four of them to the superclass. The
 * remaining methods only set, test and clear a dirty-flag word.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ChargeAmountBinding extends AutoChargeSpecifyDateBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is not listed
     * because it holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending. The constructor starts it at -1, and invalidateAll sets it to
     * 1 before executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_every_month, 1);
        sViewsWithIds.put(R.id.cl_specify_date, 2);
        sViewsWithIds.put(R.id.tv_specify_date, 3);
        sViewsWithIds.put(R.id.tv_specify_date_date, 4);
        sViewsWithIds.put(R.id.tv_when, 5);
        sViewsWithIds.put(R.id.cl_charge_amount, 6);
        sViewsWithIds.put(R.id.tv_charge_amount, 7);
        sViewsWithIds.put(R.id.tv_charge_amount_yen, 8);
        sViewsWithIds.put(R.id.charge_amount_yen_down_arrow, 9);
        sViewsWithIds.put(R.id.tv_charge, 10);
        sViewsWithIds.put(R.id.tv_charge_amount_explain_limit, 11);
    }

    /**
     * Reports pending work only while mDirtyFlags is non-zero. The check runs under the same lock
     * that writes the flags.
     */
    @Override // app.ui.ViewBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.ui.ViewBindingBase
    public final boolean onFieldChange(int i, int i1, Object obj) {
        return false;
    }

    /**
     * No view values are set here, so running the bindings only clears the flags.
     */
    @Override // app.ui.ViewBindingBase
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Marks the binding dirty and then runs it at once, so hasPendingBindings is false again when
     * this returns.
     */
    @Override // app.ui.ViewBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        executeBindings();
    }

    /**
     * Requests twelve slots: slot 0 for the root and slots 1 to 11 for the ids in sViewsWithIds.
     */
    public ChargeAmountBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 12, null, sViewsWithIds));
    }

    private ChargeAmountBinding(View view, Object[] bindings) {
        // Slots 6, 2, 7 and 3 are cl_charge_amount, cl_specify_date, tv_charge_amount and
        // tv_specify_date, given to the superclass in that order.
        super(null, view, (HeaderView) bindings[6], (HeaderView) bindings[2], (StyledTextView) bindings[7], (StyledTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((HeaderView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
