/*
 * Binds a passcode settings layout whose views are located through static tables: viewIdToIndex
 * gives each view id a slot in the 12-entry array that mapBindings fills, and slot 2 comes from an
 * included toolbar layout. mDirtyFlags records pending work as bits. invalidateAll sets bit 4, and
 * onFieldChange sets bit 1. executeBindings clears the flags and, when bit 2 or bit 4 is set,
 * attaches a PinInputWatcher that points at innerBinding to headerBinding. footerBinding is
 * invalidated, checked and executed alongside this binding.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.tortazo.vpoint.R;

public final class PasscodeSettingsBinding extends ImageTableBinding {
    public static final TypedHolder includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // The size 12 must match the slot count passed to mapBindings.
        includedLayouts = new TypedHolder(12);
        includedLayouts.setArrays(0, new int[]{2},
                new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.passcode_biometric_check, 7);
        viewIdToIndex.put(R.id.iv_passcode_biometric_check, 8);
        viewIdToIndex.put(R.id.iv_passcode_biometric_uncheck, 9);
        viewIdToIndex.put(R.id.tv_passcode_biometric_check, 10);
        viewIdToIndex.put(R.id.tv_passcode_biometric_notification, 11);
        viewIdToIndex.put(R.id.tv_passcode_header, 3);
        viewIdToIndex.put(R.id.passcode_biometric_check_container, 6);
        viewIdToIndex.put(R.id.tv_passcode_notifications, 4);
        viewIdToIndex.put(R.id.tv_passcode_pin_notification, 5);
    }

    public long mDirtyFlags;
    public PinInputWatcher pinInputWatcher;

    public PasscodeSettingsBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 12, includedLayouts, viewIdToIndex));
    }

    private PasscodeSettingsBinding(View view, Object[] res) {
        // Indexes here must agree with viewIdToIndex; for example, iv_passcode_biometric_check
        // maps to 8, and res[8] is the first ImageView argument.
        super(null, view, (ImageView) res[8], (ImageView) res[9], (TableRow) res[7], (TableLayout) res[6], (PinEntryView) res[1], (BindingBase2) res[2], (ActionButton) res[10], (ActionButton) res[11], (ActionButton) res[3], (ActionButton) res[4], (ActionButton) res[5]);
        // -1 sets every bit, and invalidateAll replaces it with 4 just below.
        mDirtyFlags = -1;
        ((AmountField) res[0]).setTag(null);
        headerBinding.setTag(null);
        if (footerBinding != null) {
            footerBinding.containingBinding = this;
        }
        // Tagging the root view lets it be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Flags are read under the lock because onFieldChange and executeBindings change them
            // under the same lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean z = false;
        // Only field 0 of local field 0 marks this binding dirty, by setting bit 1 and returning
        // true; every other change returns false.
        if (localFieldId != 0) {
            return false;
        }
        BindingBase2 bindingBase2 = (BindingBase2) obj;
        if (fieldId != 0) {
            return z;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        z = true;
        return z;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentBinding3 contentBinding3 = super.innerBinding;
        PinInputWatcher pinInputWatcher;
        // Mask 6 covers bits 2 and 4. After invalidateAll (flags 4) the watcher is attached, but
        // flags of 1 alone from onFieldChange skip it, and only the footer executes.
        if ((dirtyFlags & 6) == 0 || contentBinding3 == null) {
            pinInputWatcher = null;
        } else {
            pinInputWatcher = this.pinInputWatcher;
            // One watcher is created lazily and reused, with its owner refreshed each time; when
            // innerBinding is null, a null watcher is passed instead.
            if (pinInputWatcher == null) {
                pinInputWatcher = new PinInputWatcher(0);
                this.pinInputWatcher = pinInputWatcher;
            }
            pinInputWatcher.owner = contentBinding3;
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setTextWatcher(this.headerBinding, pinInputWatcher, null, null);
        }
        // The footer's pending bindings run on every execution, whatever the dirty flags are.
        this.footerBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }
}
