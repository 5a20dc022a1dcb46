package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the included layout layout_promise, made by ViewBinderMapper: its button and the two
 * text areas the charge and exchange screen includes.
 */
public final class LayoutPromiseBinding extends PhoneUpdateBindingBase {
    public long dirtyFlags = -1L;

    public LayoutPromiseBinding(View view) {
        // 4 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 4, null, null));
    }

    private LayoutPromiseBinding(View view, Object[] bindings) {
        super(null, view, (ButtonView) bindings[1], (HeaderView) bindings[2], (HeaderView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
