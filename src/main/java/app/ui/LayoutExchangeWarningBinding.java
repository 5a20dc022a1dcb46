package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the included layout layout_exchange_warning, made by ViewBinderMapper; the charge and
 * exchange screen's binding hands it the ChargeCardViewModel through bindViewModel.
 */
public final class LayoutExchangeWarningBinding extends AbstractBinding {
    public long dirtyFlags = -1L;

    public LayoutExchangeWarningBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private LayoutExchangeWarningBinding(View view, Object[] bindings) {
        super(null, view, (AmountField) bindings[1]);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void bindViewModel(ChargeCardViewModel viewModel) {
        this.owner = viewModel;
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
