/*
 * Binds the dialog_transaction layout. The constructor maps sixteen view slots, passes slots 1 to
 * 15 with their view types to the PhoneNumberInputBindingBase constructor, clears the binding tags
 * of the root and of views 5 and 7 through 14, and registers itself under R.id.dataBinding on the
 * root. No expression is bound, so dirtyFlags only records a pending rebind: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and onFieldChange always returns false.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout dialog_transaction, made by ViewBinderMapper for TransactionStatementDialog:
 * the month buttons, the sort icon, the month selector, the search field and the statement lists.
 */
public final class DialogTransactionBinding extends PhoneNumberInputBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These views are located by id, each with its slot. Slots 5 and 7 to 14 come from binding
        // tags instead, which is why only those and the root have their tags cleared below.
        viewIds.put(R.id.btn_month_prev, 1);
        viewIds.put(R.id.btn_month_next, 2);
        viewIds.put(R.id.sort_icon, 3);
        viewIds.put(R.id.btn_select_year_and_month, 4);
        viewIds.put(R.id.header, 6);
        viewIds.put(R.id.detail_search, 15);
    }

    public DialogTransactionBinding(View view) {
        // 16 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 16, null, viewIds));
    }

    private DialogTransactionBinding(View view, Object[] bindings) {
        super(null, view, (BackButtonView) bindings[1], (BackButtonView) bindings[2],
                (BackButtonView) bindings[3], (ButtonBinding2) bindings[4], (EditText) bindings[5],
                (LinearLayout) bindings[6], (View) bindings[7], (AmountField) bindings[8],
                (GridAdapter) bindings[9], (FrameLayout) bindings[10], (GridAdapter) bindings[11],
                (ImageView) bindings[12], (SwipeDetectorView) bindings[13], (SlideBannerView) bindings[14],
                (ActionView) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        // Storing itself on the root lets code that holds only the view get back this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
    }
}
