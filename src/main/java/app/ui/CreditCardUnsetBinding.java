/*
 * Binds the screen shown when no credit card is set. It maps ten view slots, two of which hold the
 * included maintenance and amount-input layouts, and links each included binding back to this one.
 * executeBindings reads the view model's ginkoVisibility live value into the amount input's root
 * visibility and hands the view model to both included bindings. Dirty bits used here: 0x1
 * maintenance binding changed, 0x2 amount input changed, 0x4 the visibility value changed, 0x10
 * full invalidate. Lifecycle owner, invalidation and pending checks are forwarded to both included
 * bindings.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class CreditCardUnsetBinding extends GinkoPayChargeBinding {

    public static final TypedHolder INCLUDES;
    static {
        // Each include entry pairs a layout name with its binding slot (0x03 for maintenance, 0x02
        // for the amount input) and its layout resource.
        INCLUDES = new TypedHolder(10);
        String[] includeLayouts0 = {"layout_charge_maintenance"};
        int[] includeIds0 = {0x03};
        int[] layoutIds = {R.layout.layout_charge_maintenance};
        INCLUDES.setArrays(0, includeIds0, layoutIds, includeLayouts0);

        String[] includeLayouts1 = {"layout_input_charge_amount"};
        int[] includeIds1 = {0x02};
        layoutIds = new int[] {R.layout.layout_input_charge_amount};
        INCLUDES.setArrays(1, includeIds1, layoutIds, includeLayouts1);
    }
    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        // Plain views are looked up by id into slots 4 to 9.
        VIEW_INDICES.put(R.id.ll_credit_card_unset, 4);
        VIEW_INDICES.put(R.id.upper_limit, 5);
        VIEW_INDICES.put(R.id.lettie_view, 6);
        VIEW_INDICES.put(R.id.txt_configure_credit_card, 7);
        VIEW_INDICES.put(R.id.under_limit, 8);
        VIEW_INDICES.put(R.id.btn_configure_ginko_pay, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 16.
     */
    public long dirtyFlags = -1L;

    public CreditCardUnsetBinding(View view) {
        this(view, BindingHolder.mapBindings(view, 10, INCLUDES, VIEW_INDICES));
    }

    private CreditCardUnsetBinding(View view, Object[] bindings) {
        super(null, view, (AppButton) bindings[9], (BaseViewBinding2) bindings[3], (ScreenBindingBase) bindings[2], (LinearLayout) bindings[1], (ContainerLayout) bindings[4]);
        AppButton configureGinkoPay = (AppButton) bindings[9];
        BaseViewBinding2 maintenanceBinding = (BaseViewBinding2) bindings[3];
        ScreenBindingBase amountInputBinding = (ScreenBindingBase) bindings[2];
        AnimationView lettieView = (AnimationView) bindings[6];
        LinearLayout layout = (LinearLayout) bindings[1];
        ContainerLayout creditCardUnset = (ContainerLayout) bindings[4];
        AppTextView configureCreditCard = (AppTextView) bindings[7];
        LimitView underLimit = (LimitView) bindings[8];
        LimitView upperLimit = (LimitView) bindings[5];

        DataBindingBase amountInput = super.layoutInputChargeAmount;
        if (amountInput != null) {
            amountInput.containingBinding = this;
        }
        DataBindingBase maintenance = chargeMaintenance;
        if (maintenance != null) {
            maintenance.containingBinding = this;
        }
        super.placeholder.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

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

        // Pending if this binding or either included binding has work; unlike in the constructor,
        // neither included binding is null-checked here.
        if (chargeMaintenance.hasPendingBindings()) {
            return true;
        }
        if (super.layoutInputChargeAmount.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        chargeMaintenance.setLifecycleOwner(owner);
        super.layoutInputChargeAmount.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChargeCardViewModel viewModel = super.chargeCardViewModel;
        // Only bits 0x4, 0x8 and 0x10 are acted on here; 0x1 or 0x2 alone just lead to the
        // included bindings' own execution below. After invalidateAll, 16 & 0x1c = 0x10, so
        // visibility is read and both included bindings get the view model.
        var dirtyLiveDataCode = dirtyFlags & 0x1cL;
        var ginkoVisibility = 0;
        if (dirtyLiveDataCode != 0) {
            LiveValue ginkoVisibilityLiveData = null;
            if (viewModel != null) {
                ginkoVisibilityLiveData = viewModel.ginkoVisibility;
            }
            // Registers the live value in slot 2, so its changes come back through onFieldChange
            // case 2 and set 0x4. For such a change, 0x4 & 0x1c is nonzero and visibility updates,
            // while 0x4 & 0x18 is 0 and bindState is skipped.
            updateRegistration(2, ginkoVisibilityLiveData);
            ginkoVisibility = BindingHolder.safeUnbox(ginkoVisibilityLiveData != null
                    ? (Integer) ginkoVisibilityLiveData.getValue() : null);
        }
        // Uses the same mask as the block above, so visibility is applied exactly when it was
        // read.
        if ((dirtyLiveDataCode & 0x1cL) != 0) {
            ((DataBindingBase) super.layoutInputChargeAmount).root.setVisibility(ginkoVisibility);
        }
        // 0x18 is bits 0x8 and 0x10, so maintenance and the amount input are rebound on a full
        // invalidate but not on a change that sets only 0x4.
        if ((dirtyLiveDataCode & 0x18L) != 0) {
            chargeMaintenance.bindState(viewModel);
            super.layoutInputChargeAmount.bindState(viewModel);
        }

        // Included bindings run their own pending work on every pass, even when this binding had
        // no dirty bits.
        chargeMaintenance.executePendingBindings();
        super.layoutInputChargeAmount.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit 0x10; it replaces rather than ORs any earlier bits.
            dirtyFlags = 16;
        }
        chargeMaintenance.invalidateAll();
        super.layoutInputChargeAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int switchCase, Object value) {
        // The index is the registration slot: 0 maintenance binding, 1 amount input, 2 the
        // visibility live value. Only field id 0 marks anything dirty.
        switch (index) {
            case 0: {
                BaseViewBinding2 binding = (BaseViewBinding2) value;
                boolean result = false;
                if (switchCase == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                ScreenBindingBase binding = (ScreenBindingBase) value;
                return onChangeChargeAmountInput(switchCase);
            }
            case 2: {
                LiveValue liveData = (LiveValue) value;
                return onChangeUpperLimit(switchCase);
            }
            default:
                return false;
        }
    }

    /**
     * 0x2 lies outside the 0x1c mask, so it only makes hasPendingBindings true and leads to the
     * included bindings' execution.
     */
    public final boolean onChangeChargeAmountInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, which executeBindings registers to the ginkoVisibility live value.
     */
    public final boolean onChangeUpperLimit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
