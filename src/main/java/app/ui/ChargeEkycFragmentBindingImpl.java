/*
 * Binds the charge screen's identity check layout. The constructor maps the inflated views into 23
 * slots and passes them to ContentBinding4. It then tags the root with this binding and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and forward to the child bindings held in spinner, inputLeft and inputRight.
 * The view model reaches the two rows in executeBindings, gated by dirtyFlags.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_charge_ekyc (the identity check block of the charge screen), made by
 * ViewBinderMapper for ChargeEkycFragment: the two choice buttons, header, body and action rows, the
 * maintenance notice and the two identification rows, to which it hands the fragment's JpkiViewModel.
 */
public final class ChargeEkycFragmentBindingImpl extends ContentBinding4 {
    /**
     * Include table for mapBindings: group 0 (the root) includes three layouts, whose bindings go
     * to slots 16, 20 and 21, in the order of the name and layout-id arrays.
     */
    public static final TypedHolder INCLUDES = new TypedHolder(23);
    /**
     * The -1 start is replaced by 0x800 when the constructor calls invalidateAll, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setArrays(0, new int[]{16, 20, 21},
                new int[]{R.layout.layout_charge_maintenance, R.layout.jpki_identification_layout,
                        R.layout.ekyc_identification_layout},
                new String[]{"layout_charge_maintenance", "jpki_identification_layout",
                        "ekyc_identification_layout"});
    }

    public ChargeEkycFragmentBindingImpl(View view) {
        // 23 slots: 0 is the root, then the layout's views in order (tags binding_N, ids, includes).
        this(view, DataBindingBase.mapBindings(view, 23, INCLUDES, null));
    }

    private ChargeEkycFragmentBindingImpl(View view, Object[] bindings) {
        // Slots 1 to 22 are cast to the types ContentBinding4 expects; a slot that mapBindings did
        // not fill arrives as null.
        super(null, view, (ButtonView) bindings[1], (ButtonView) bindings[2], (LinearLayout) bindings[3],
                (AmountField) bindings[4], (ActionButton) bindings[5], (TextView) bindings[6],
                (ActionButton) bindings[7], (LinearLayout) bindings[8], (AmountField) bindings[9],
                (AmountField) bindings[10], (ImageView) bindings[11], (AmountField) bindings[12],
                (ActionButton) bindings[13], (LinearLayout) bindings[14], (ActionButton) bindings[15],
                (BaseViewBinding2) bindings[16], (AmountField) bindings[17], (StyledButton) bindings[18],
                (StyledButton) bindings[19], (JpkiOnLayout) bindings[20], (JpkiOnLayout) bindings[21],
                (ToolbarView) bindings[22]);
        ((LinearLayout) bindings[0]).setTag(null);
        // getBinding finds this binding through this tag, and an enclosing layout's mapBindings
        // stops descending at a view that carries one.
        view.setTag(R.id.dataBinding, this);
        // Sets 0x800 and schedules the first executeBindings for the next frame; no lifecycle
        // owner is set yet, so scheduleRebind does not wait.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (spinner != null && spinner.hasPendingBindings()) {
            return true;
        }
        if (inputLeft != null && inputLeft.hasPendingBindings()) {
            return true;
        }
        if (inputRight != null && inputRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        if (spinner != null) {
            spinner.invalidateAll();
        }
        if (inputLeft != null) {
            inputLeft.invalidateAll();
        }
        if (inputRight != null) {
            inputRight.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base only moves this binding's own field listeners, so the children are handed the
        // owner here to keep their LiveData observers on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        if (spinner != null) {
            spinner.setLifecycleOwner(lifecycleOwner);
        }
        if (inputLeft != null) {
            inputLeft.setLifecycleOwner(lifecycleOwner);
        }
        if (inputRight != null) {
            inputRight.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field change, so dispatchFieldChange never calls requestRebind
        // for this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing happen in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        JpkiViewModel vm = viewModel;
        // Bit 0x400 is a new view model (set by ChargeEkycFragment), bit 0x800 a full rebind: both
        // identity choice rows (My Number card, other identification) show the same JpkiViewModel.
        if ((flags & 0xC00L) != 0) {
            if (inputLeft != null) {
                inputLeft.setViewModel(vm);
            }
            if (inputRight != null) {
                inputRight.setViewModel(vm);
            }
        }
        // The children run after the view model is handed over, so they bind it in the same pass.
        // For example, after invalidateAll flags is 0x800, and 0x800 & 0xC00 is nonzero, so both
        // rows get vm before all three children execute.
        if (spinner != null) {
            spinner.executePendingBindings();
        }
        if (inputLeft != null) {
            inputLeft.executePendingBindings();
        }
        if (inputRight != null) {
            inputRight.executePendingBindings();
        }
    }
}
