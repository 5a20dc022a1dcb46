/*
 * Keeps a phone number text field and its selection in step with an ActivationViewModel's two
 * LiveValue fields, and attaches a shared text watcher. Observed changes arrive through
 * onFieldChange, which ORs a bit into dirtyFlags. hasPendingBindings reports any set bit, and
 * executeBindings later takes and clears the bits under the lock and refreshes only the parts
 * those bits select. Registration slot 0 carries the phone number and slot 1 the input state,
 * matching the local field ids in onFieldChange.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import app.ui.LiveValue;

import com.tortazo.vpoint.R;

/**
 * Binds the phone number input to ActivationViewModel. Dirty bits: 1 means the phone number data
 * changed, 2 means the input state changed, and 8 means a full rebind. The masks 0xd, 0xe and 0xc
 * all include bits 4 and 8.
 */
public final class PhoneNumberInputBinding extends ExchangeBinding {
    /**
     * Maps layout ids to slots 2 through 5 of the array that mapBindings fills; slots 0 and 1 are
     * not listed, and the constructor casts them to AmountField and ButtonBinding.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    public PinInputWatcher clickListener;
    // Pending-change bits; 8 requests a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Six slots are requested, one for each index from 0 to 5 used by the constructor.
     */
    public PhoneNumberInputBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 6, null, VIEW_INDEX_MAP));
    }

    private PhoneNumberInputBinding(View root, Object[] bindings) {
        super(null, root, (ButtonBinding) bindings[1], (Button) bindings[5], (ActionButton) bindings[4]);
        container.setTag(null);
        ((AmountField) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 8, so the first executeBindings refreshes the text, the
        // selection and the watcher.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 1:
                return onChangeStateValue(fieldId);
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                } else
                    return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it in one step means a change that lands while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActivationViewModel viewModel = this.viewModel;
        PinInputWatcher watcher;
        String phoneNumber;
        Integer inputState;
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                // The watcher is created once with argument 4 and then reused, with its owner
                // repointed at the current view model; with no view model, null is passed on
                // instead.
                watcher = clickListener;
                if (watcher == null) {
                    watcher = new PinInputWatcher(4);
                    clickListener = watcher;
                }
                watcher.owner = viewModel;
            } else {
                watcher = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveValue phoneNumberData;
                if (viewModel != null) {
                    phoneNumberData = viewModel.phoneNumber;
                } else {
                    phoneNumberData = null;
                }
                updateLiveDataRegistration(0, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumber = (String) phoneNumberData.getValue();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveValue inputStateData;
                if (viewModel != null) {
                    inputStateData = viewModel.inputState;
                } else {
                    inputStateData = null;
                }
                updateLiveDataRegistration(1, inputStateData);
                if (inputStateData != null) {
                    inputState = (Integer) inputStateData.getValue();
                } else {
                    inputState = null;
                }
            } else {
                inputState = null;
            }
        } else {
            inputState = null;
            watcher = null;
            phoneNumber = null;
        }
        // For example, after a phone number change only bit 1 is set: 1 & 0xd is nonzero, so the
        // text is refreshed, while 1 & 0xe and 1 & 0xc are zero, leaving the selection and the
        // watcher untouched.
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdapters.setText(container, phoneNumber);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setSelection(container, inputState);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setTextWatcher(container, watcher, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the input state dirty; any other id returns false and requests
     * nothing.
     */
    public final boolean onChangeStateValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.phone_number_input_title, 2);
        VIEW_INDEX_MAP.put(R.id.phone_number_input_description, 3);
        VIEW_INDEX_MAP.put(R.id.phone_number_input_state, 4);
        VIEW_INDEX_MAP.put(R.id.phone_number_input_send, 5);
    }
}
