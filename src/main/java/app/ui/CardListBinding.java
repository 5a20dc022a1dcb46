package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class CardListBinding extends BaseViewBinding {

    /**
     * Four child views take slots 1 to 4; slot 0 is left for the root view.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    /** Dirty bits for changes on particular fields. */
    public long dirtyFlags = -1;

    static {
        sparseIds.put(R.id.header, 1);
        sparseIds.put(R.id.mc_charge_card, 2);
        sparseIds.put(R.id.mc_exchange_card, 3);
        sparseIds.put(R.id.mc_gift_code_card, 4);
    }

    /**
     * @param view Root view in the inflated layout
     */
    public CardListBinding(View view) {
        // The root AmountField from slot 0 goes to the superclass, and the constructor reads it
        // back as viewModel.
        super(null, view, (AmountField) DataBindingBase.mapBindings(view, 5, null, sparseIds)[0]);
        AmountField amountField = header;
        amountField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * @return {@code true} if any dirty flags are set. {@code false} otherwise
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object boundField) {
        // Nothing is observed here, so field changes are always ignored.
        return false;
    }

    /** Clears all dirty flags. */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /** Marks the bindings dirty and requests a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 1 as its only dirty flag.
            dirtyFlags = 1;
        }
        executeBindings();
    }
}
