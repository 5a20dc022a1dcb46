/*
 * Binds the charge-card amount from a ChargeCardViewModel into the section's footer text view,
 * using dirty bits to decide what to redo. bindState stores the model and sets bit 2,
 * invalidateAll sets bit 4, and a change in the model's amountInput value arrives through
 * onFieldChange as bit 1. executeBindings takes and clears the bits under the lock. It then pushes
 * the current amount text and, only when the model was replaced or everything was invalidated,
 * attaches a text watcher that points back at the model.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class ChargeSectionBinding2 extends ScreenBindingBase {
    /**
     * Maps layout view ids to slots in the array built by mapBindings; only slots 2 to 13 are
     * named here, while the constructor also reads slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on first need in executeBindings and kept for later passes; only its owner is
     * pointed at the current model each time.
     */
    public PinInputWatcher balanceObservable;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows the flags to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_charge_card_charge_section_layout, 2);
        sViewsWithIds.put(R.id.cl_charge_card_charge_section, 3);
        sViewsWithIds.put(R.id.til_charge_card_charge_amount, 4);
        sViewsWithIds.put(R.id.focus_shelter, 5);
        sViewsWithIds.put(R.id.charge_layout_anchor_configured, 6);
        sViewsWithIds.put(R.id.tv_charge_section_warning, 7);
        sViewsWithIds.put(R.id.ll_charge_section_charge_expected_balance, 8);
        sViewsWithIds.put(R.id.tv_charge_section_charge_expected_title, 9);
        sViewsWithIds.put(R.id.tv_charge_section_charge_expected_balance, 10);
        sViewsWithIds.put(R.id.img_amount_update, 11);
        sViewsWithIds.put(R.id.tv_charge_section_vpoint_agreement, 12);
        sViewsWithIds.put(R.id.btn_charge_section_charge, 13);
    }

    public ChargeSectionBinding2(final View root) {
        // Fourteen slots cover indices 0 through 13, matching the highest index in sViewsWithIds.
        this(root, DataBindingBase.mapBindings(root, 14, null, sViewsWithIds));
    }

    private ChargeSectionBinding2(final View root, final Object[] bindings) {
        super(null, root, (ButtonBinding2) bindings[13], (ChargeSectionLayout) bindings[1], (View) bindings[5], (ImageView) bindings[11], (LinearLayout) bindings[8], (ActionView) bindings[4], (ImageViewBase) bindings[10], (ImageViewBase) bindings[9], (ImageViewBase) bindings[12], (ImageViewBase) bindings[7]);
        this.footer.setTag(null);
        ((SectionLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 and asks for a rebind, so the first executeBindings writes both the text and
        // the watcher.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the amountInput LiveValue registered in executeBindings; only
                // its field 0 marks bit 1 and makes the caller rebind, and any other change
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void bindState(final ChargeCardViewModel state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change that lands while bindings
            // run sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeCardViewModel state = this.state;
        // Mask 7 covers all three bits, so any of an amount change, a new model or a full
        // invalidate rewrites the text.
        long stateAmountDirty = dirtyFlags & 7L;
        SpannableStringBuilder footerText;
        PinInputWatcher footerAndroidTextAttrChanged;
        if (stateAmountDirty != 0) {
            LiveValue amountValue = null;
            if (state != null) {
                amountValue = state.amountInput;
            }
            // Registering slot 0 on every pass moves observation to the new model's amountInput,
            // or drops it when the model or its value holder is null.
            updateLiveDataRegistration(0, amountValue);
            SpannableStringBuilder amountOrNull = null;
            if (amountValue != null) {
                amountOrNull = (SpannableStringBuilder) amountValue.getValue();
            }
            footerText = amountOrNull;
            // Mask 6 leaves out bit 1: after a pure amount change (flags 1) the watcher stays as
            // it is, while flags 2 or 4 with a non-null model reattach it.
            if ((dirtyFlags & 6) != 0 && state != null) {
                PinInputWatcher balanceObserver = this.balanceObservable;
                if (balanceObserver == null) {
                    balanceObserver = new PinInputWatcher(6);
                    this.balanceObservable = balanceObserver;
                }
                balanceObserver.owner = state;
                footerAndroidTextAttrChanged = balanceObserver;
            } else {
                footerAndroidTextAttrChanged = null;
            }
        } else {
            footerText = null;
            footerAndroidTextAttrChanged = null;
        }
        if (stateAmountDirty != 0) {
            BindingAdapters.setText(this.footer, footerText);
        }
        // With a new model of null (flags 2), the watcher argument is null, so the previous
        // listener is replaced by none.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setTextWatcher(this.footer, footerAndroidTextAttrChanged, null, null);
        }
    }

}
