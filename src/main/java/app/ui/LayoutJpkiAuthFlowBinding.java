package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the included layout layout_jpki_auth_flow (the steps of the My Number card flow), made by
 * ViewBinderMapper; the including bindings (JpkiAuthFlowBinding, FragmentJpkiMyNumberReadingBinding)
 * hand it their FlowViewModel through setState.
 */
public final class LayoutJpkiAuthFlowBinding extends BindingHolder {
    /** The flow whose steps this layout shows, handed in by the including binding. */
    public FlowViewModel state;
    public long dirtyFlags = -1L;

    public LayoutJpkiAuthFlowBinding(View view) {
        // 4 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 4, null, null));
    }

    private LayoutJpkiAuthFlowBinding(View view, Object[] bindings) {
        super(0, view, null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Takes the flow view model of the including binding (dirty bit 1) and rebinds. */
    public final void setState(FlowViewModel state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
