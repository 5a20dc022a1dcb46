/*
 * Data-binding class for a message dialog layout with no bound variables. It maps ten view slots
 * and passes the button and sub text to its parent. It tracks a single dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class DialogMessageBinding extends ErrorDialogBinding {
    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    /**
     * Maps view IDs to slots in the array filled by mapBindings; slot 0 is the root view.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static{
        viewIdToIndex.put(R.id.white_view,1);
        viewIdToIndex.put(R.id.image_area,2);
        viewIdToIndex.put(R.id.dialog_animation,3);
        viewIdToIndex.put(R.id.text_layout,4);
        viewIdToIndex.put(R.id.main_message,5);
        viewIdToIndex.put(R.id.sub_message,6);
        viewIdToIndex.put(R.id.button_layout,7);
        viewIdToIndex.put(R.id.main_button,8);
        viewIdToIndex.put(R.id.sub_text,9);
    }

    public DialogMessageBinding(View view) {
        // Ten slots: the root plus the nine IDs listed above.
        this(view, DataBindingBase.mapBindings(view, 10, null, viewIdToIndex));
    }

    private DialogMessageBinding(View view, Object[] objArr) {
        // Slots 8 and 9 must hold a Button and a TextView, or the casts throw ClassCastException.
        super(null, view, (Button) objArr[8], (TextView) objArr[9]);
        ((AmountField) objArr[0]).setTag(null);
        // Tagging the root with this binding lets data binding find the instance from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; clearing the flags is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
