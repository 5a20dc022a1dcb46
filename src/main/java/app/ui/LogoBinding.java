package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tortazo.vpoint.R;

public final class LogoBinding extends LogoBindingBase {

    /**
     * Maps view ids to slots in the array built by mapBindings; the logo image takes slot 1.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    /** Dirty bits for changes on particular fields. */
    public long dirtyFlags = -1;

    static {
        sparseIds.put(R.id.img_logo_vpoint, 1);
    }

    /**
     * @param view Root view in the inflated layout
     */
    public LogoBinding(View view) {
        super(null, view);
        // Two slots: slot 0 holds the root AmountField and slot 1 holds the logo.
        Object[] objects = DataBindingBase.mapBindings(view, 2, null, sparseIds);
        ImageView logo = (ImageView) objects[1];
        AmountField amountField = (AmountField) objects[0];
        amountField.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * @return {@code true} if any dirty flags are set. {@code false} otherwise
     */
    @Override
    public final boolean hasPendingBindings() {
        // dirtyFlags is read and written only while holding this lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object boundField) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }

    /** Clears all dirty flags. */
    @Override
    public final void clearDirty() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /** Marks the bindings dirty and requests a rebind. */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single dirty bit stays set until clearDirty runs.
            dirtyFlags = 0x4;
        }
        executeBindings();
    }
}
