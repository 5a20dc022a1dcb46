package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the credit card tab's layout fragment_charge_bank (made by ViewBinderMapper, read by
 * ButtonHolder as its PanelBinding): the included maintenance warning (headerPanel) and amount
 * input (footerPanel) in its content, the prompt shown while no card is set (emptyView with its
 * text, header, and set-up button, toolbar); the charge view model is handed on to both includes.
 */
public final class FragmentChargeBankBinding extends PanelBinding {
    /**
     * Include slots: the maintenance warning under the root (3), the amount input in the content,
     * slot 1 (2). The includes are bound by the include binder ViewBindings installs when loaded.
     */
    public static final TypedHolder INCLUDES;
    static {
        INCLUDES = new TypedHolder(2);
        INCLUDES.setArrays(0, new int[]{3}, new int[]{R.layout.layout_charge_maintenance}, new String[]{"layout_charge_maintenance"});
        INCLUDES.setArrays(1, new int[]{2}, new int[]{R.layout.layout_input_charge_amount}, new String[]{"layout_input_charge_amount"});
        // Loading ViewBindings installs that include binder.
        ViewBindings.mapper.getClass();
    }

    /** Bit 1: the view model was replaced; bit 2: full invalidation. */
    public long dirtyFlags = -1L;

    public FragmentChargeBankBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 7, INCLUDES, null));
    }

    private FragmentChargeBankBinding(View view, Object[] bindings) {
        super(null, view, (ButtonBinding2) bindings[6], (BaseViewBinding2) bindings[3], (ScreenBindingBase) bindings[2],
                (LinearLayout) bindings[1], (HeaderView) bindings[4], (ImageViewBase) bindings[5]);
        headerPanel.containingBinding = this;
        footerPanel.containingBinding = this;
        ((LinearLayout) bindings[0]).setTag(null);
        container.setTag(null);
        emptyView.setTag(null);
        header.setTag(null);
        toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Takes the tab's charge view model and rebinds with it. */
    public void bindViewModel(ChargeCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return headerPanel.hasPendingBindings() || footerPanel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        headerPanel.invalidateAll();
        footerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerPanel.setLifecycleOwner(owner);
        footerPanel.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 3L) != 0) {
            headerPanel.bindState(viewModel);
            footerPanel.bindState(viewModel);
        }
        headerPanel.executePendingBindings();
        footerPanel.executePendingBindings();
    }
}
