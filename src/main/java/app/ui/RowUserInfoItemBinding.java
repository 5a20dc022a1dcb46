package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the included layout row_user_info_item (one label and value row of the identity check's
 * confirmation), made by ViewBinderMapper; EkycConfirmationBinding sets its label and value.
 */
public final class RowUserInfoItemBinding extends BindingHolder {
    public final TextView labelView;
    public final TextView valueView;
    /** The binding that includes this row (EkycConfirmationBinding sets it). */
    public DataBindingBase parentBinding;
    public String label;
    public String value;
    public long dirtyFlags = -1L;

    public RowUserInfoItemBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private RowUserInfoItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.labelView = (TextView) bindings[1];
        this.valueView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** The row's label (dirty bit 1). */
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The row's value (dirty bit 2). */
    public final void setValue(String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 is the label, bit 2 the value, bit 4 a full rebind.
        if ((flags & 5L) != 0) {
            BindingAdapters.setText(labelView, label);
        }
        if ((flags & 6L) != 0) {
            BindingAdapters.setText(valueView, value);
        }
    }
}
