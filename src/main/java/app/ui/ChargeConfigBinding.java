/*
 * View binding that resolves 48 view slots from a root view, hands them to
 * VpointLinkageMenuBinding and manages three included child bindings. Change callbacks set bits in
 * dirtyFlags while holding a lock on this object. hasPendingBindings reports those bits or any
 * child's pending work, and executeBindings clears the bits and flushes the children. The
 * constructor links the children back to this binding, tags the root view, then calls
 * invalidateAll, which runs bindings at once.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class ChargeConfigBinding extends VpointLinkageMenuBinding {
    /**
     * Entry 0 places two layouts with their tags at slots 3 and 4, and entry 1 places the toolbar
     * layout at slot 2. The holder is sized for the same 48 slots mapBindings fills.
     */
    public static final TypedHolder INCLUDES;
    /**
     * Maps each view id to its slot, covering slots 5 through 47, so each of those views is found
     * by id in the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits: 1 from localFieldId 0, 2 from card state, 4 from overlay and 16 from
     * invalidateAll. Read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    static {
        TypedHolder typedHolder = new TypedHolder(48);
        INCLUDES = typedHolder;
        typedHolder.setArrays(0, new int[]{3, 4}, new int[]{R.layout.circular_progressbar_overlay_with_msg, R.layout.charge_progressbar_overlay_with}, new String[]{"circular_progressbar_overlay_with_msg", "charge_progressbar_overlay_with"});
        typedHolder.setArrays(1, new int[]{2}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.content_configured, 5);
        sparseIntArray.put(R.id.cl_charge_method, 6);
        sparseIntArray.put(R.id.hcv_charge_method, 7);
        sparseIntArray.put(R.id.cl_credit_card, 8);
        sparseIntArray.put(R.id.tv_credit_card_charge, 9);
        sparseIntArray.put(R.id.tv_credit_card_charge_title, 10);
        sparseIntArray.put(R.id.arrow_config_credit_card, 11);
        sparseIntArray.put(R.id.credit_card_line, 12);
        sparseIntArray.put(R.id.cl_bank, 13);
        sparseIntArray.put(R.id.tv_bank_charge, 14);
        sparseIntArray.put(R.id.arrow_config_bank_account, 15);
        sparseIntArray.put(R.id.tv_charge_not_displayed, 16);
        sparseIntArray.put(R.id.btn_config_credit_card, 17);
        sparseIntArray.put(R.id.btn_config_bank_account, 18);
        sparseIntArray.put(R.id.auto_charge_condition, 19);
        sparseIntArray.put(R.id.tv_credit_card_information_title, 20);
        sparseIntArray.put(R.id.auto_charge_settlement_card_name, 21);
        sparseIntArray.put(R.id.auto_charge_condition_container, 22);
        sparseIntArray.put(R.id.tv_auto_charge_condition_title, 23);
        sparseIntArray.put(R.id.card_view_amount_condition, 24);
        sparseIntArray.put(R.id.not_set_label_auto_charge_condition_by_amount, 25);
        sparseIntArray.put(R.id.tv_not_set_auto_charge_condition_amount_title, 26);
        sparseIntArray.put(R.id.tv_not_set_auto_charge_condition_amount, 27);
        sparseIntArray.put(R.id.label_auto_charge_condition_by_amount, 28);
        sparseIntArray.put(R.id.btn_auto_charge_condition_amount, 29);
        sparseIntArray.put(R.id.card_view_date_condition, 30);
        sparseIntArray.put(R.id.not_set_label_auto_charge_condition_by_date, 31);
        sparseIntArray.put(R.id.tv_auto_charge_condition_date_title, 32);
        sparseIntArray.put(R.id.tv_auto_charge_condition_date, 33);
        sparseIntArray.put(R.id.label_auto_charge_condition_by_date, 34);
        sparseIntArray.put(R.id.btn_auto_charge_condition_date, 35);
        sparseIntArray.put(R.id.ll_auto_charge_condition_error, 36);
        sparseIntArray.put(R.id.auto_charge_condition_error_exclamation, 37);
        sparseIntArray.put(R.id.auto_charge_condition_reload_button, 38);
        sparseIntArray.put(R.id.auto_charge_condition_not_set_credit_card, 39);
        sparseIntArray.put(R.id.tv_auto_charge_config_title, 40);
        sparseIntArray.put(R.id.tv_auto_charge_notice, 41);
        sparseIntArray.put(R.id.img_auto_charge_condition_not_set_credit_card, 42);
        sparseIntArray.put(R.id.tv_auto_charge_require_credit_card, 43);
        sparseIntArray.put(R.id.content_not_configured, 44);
        sparseIntArray.put(R.id.ll_warning, 45);
        sparseIntArray.put(R.id.av_illust, 46);
        sparseIntArray.put(R.id.btn_configure, 47);
    }

    public ChargeConfigBinding(View root) {
        // 48 must match the slot count that INCLUDES and VIEWS_WITH_IDS were built for, since the
        // private constructor indexes the array up to 47.
        this(root, BindingHolder.mapBindings(root, 48, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChargeConfigBinding(View root, Object[] objArr) {
        // Each slot is cast to the type the superclass constructor expects. A view of another type
        // at that slot throws ClassCastException here.
        super(null, root, (HeaderedCardView) objArr[19], (AmountField) objArr[22], (AmountField) objArr[39], (ImageView) objArr[38], (TextView) objArr[21], (AmountField) objArr[18], (AmountField) objArr[17], (ButtonBinding2) objArr[47], (AmountField) objArr[24], (AmountField) objArr[30], (AmountField) objArr[13], (AmountField) objArr[8], (ScrollView) objArr[5], (AmountField) objArr[44], (View) objArr[12], (AmountField) objArr[1], (TextView) objArr[28], (TextView) objArr[34], (AmountField) objArr[36], (TextView) objArr[25], (AmountField) objArr[31], (BindingBase) objArr[3], (ActionBinding) objArr[4], (BindingBase2) objArr[2], (TextView) objArr[23], (TextView) objArr[14], (TextView) objArr[16], (TextView) objArr[9]);
        // Starts with every bit set; invalidateAll at the end replaces this value.
        dirtyFlags = -1L;
        toolbarBinding.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        // Only included bindings that are non-null get this as their containing binding.
        DataBindingBase linkage = linkageStatusView;
        if (linkage != null) {
            linkage.containingBinding = this;
        }
        DataBindingBase bar = bottomBar;
        if (bar != null) {
            bar.containingBinding = this;
        }
        DataBindingBase buttons = this.navButtons;
        if (buttons != null) {
            buttons.containingBinding = this;
        }
        // Stores this binding on the root view under R.id.dataBinding, so it can be retrieved from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the flag read is locked. The children are then checked outside the lock in the
        // order navButtons, linkageStatusView, bottomBar, and the first pending one returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navButtons.hasPendingBindings()) {
            return true;
        }
        if (linkageStatusView.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Hands the same owner to each of the three child bindings after the superclass has taken
        // it.
        super.setLifecycleOwner(owner);
        navButtons.setLifecycleOwner(owner);
        linkageStatusView.setLifecycleOwner(owner);
        bottomBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId 1 goes to onChangeCardState, 2 goes to onChangeOverlay and any other
        // nonzero id returns false; id 0 sets bit 1 only when fieldId is 0. For example,
        // onFieldChange(2, 0, x) ors in 4 and returns true, while (0, 5, x) returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeOverlay(fieldId);
            }
            return onChangeCardState(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit without reading it, because this binding updates no views of its
            // own; the only work left is flushing the children.
            dirtyFlags = 0L;
        }
        navButtons.executePendingBindings();
        linkageStatusView.executePendingBindings();
        bottomBar.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, so bits 1, 2 and 4 set earlier are dropped.
            dirtyFlags = 16L;
        }
        navButtons.invalidateAll();
        linkageStatusView.invalidateAll();
        bottomBar.invalidateAll();
        // Runs synchronously, so dirtyFlags is 0 by the time invalidateAll returns, including the
        // call from the constructor.
        executeBindings();
    }

    public final boolean onChangeOverlay(int fieldId) {
        // Only fieldId 0 counts; any other id leaves dirtyFlags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardState(int fieldId) {
        // Same rule as onChangeOverlay, but sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
