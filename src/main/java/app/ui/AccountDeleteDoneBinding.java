/*
 * Binds a layout of a logo image and a text view that has no bound variables, so each binding pass
 * only clears a dirty flag. The constructor looks up the views, clears the tag on slot 0, tags the
 * root with this binding and runs one pass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class AccountDeleteDoneBinding extends ViewBindingBase5 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings clears them.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.img_logo_vpoint, 1);
        viewIdMap.put(R.id.account_delete_done_text, 2);
    }

    public AccountDeleteDoneBinding(View root) {
        // Three slots: 1 and 2 come from viewIdMap, and slot 0 is read below as an AmountField.
        this(root, DataBindingBase.mapBindings(root, 3, null, viewIdMap));
    }

    private AccountDeleteDoneBinding(View root, Object[] bindings) {
        super(null, root);
        ActionButton actionbutton = (ActionButton) bindings[2];
        AppImageView logoView = (AppImageView) bindings[1];
        ((AmountField) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and clears it at once through executeBindings, so hasPendingBindings
        // is false right after construction.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, int obj, Object arg) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.executeBindings();
    }
}
