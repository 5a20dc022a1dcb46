/*
 * Implements data binding for the phone number input layout. View IDs map to slots in a bindings
 * array of eight. Changes are tracked as bits in dirtyFlags: 1 for input text, 2 for status and 8
 * for invalidate all. The 4 bit is also tested, together with 8, to decide when the text watcher
 * is rebuilt. executeBindings clears the bits and pushes the view model's inputText, status and a
 * text watcher into mboundView1. Its observer registrations feed back into onFieldChange.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.tortazo.vpoint.R;

public final class PhoneUpdateBinding
        extends PhoneUpdateNumberInputBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public FormTextWatcher3 stateHolder;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 8.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.gl_vertical_left_margin, 2);
        viewsWithIds.put(R.id.gl_vertical_right_margin, 3);
        viewsWithIds.put(R.id.tv_phone_input_title, 4);
        viewsWithIds.put(R.id.tv_phone_update_error_message, 5);
        viewsWithIds.put(R.id.iv_phone_update_help, 6);
        viewsWithIds.put(R.id.btn_update, 7);
    }

    public PhoneUpdateBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 8, null, viewsWithIds));
    }

    private PhoneUpdateBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[7], (ButtonBinding) bindings[1], (ActionButton) bindings[5]);
        this.mboundView1.setTag(null);
        ((RootLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeViewModelStatus(int fieldId) {
        // Only a change reported as field 0 marks the status bit (2); other fields are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any dirty bit is still set.
            return this.dirtyFlags != 0L;
        }
    }

    // Local field 0 is the view model's input text, local field 1 its status.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelStatus(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long flags;
        final Integer status;
        FormTextWatcher3 formParams;
        final String inputText;
        LiveValue userData;
        synchronized (this) {
            // Snapshotting and clearing under the lock means changes that arrive during this pass
            // set fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TextValidationViewModel viewModel = this.viewModel;
        // 0xF matches any of the four bits. For example, flags 1 after a text change skips the
        // watcher and status and only calls setTextValue.
        if ((flags & 0xFL) != 0L) {
            // The watcher is only rebuilt on the 4 or 8 bit. stateHolder is reused across passes
            // and only its owner is updated.
            if ((flags & 0xCL) != 0x0L && viewModel != null) {
                formParams = this.stateHolder;
                if (formParams == null) {
                    formParams = (this.stateHolder = new FormTextWatcher3(0));
                }
                formParams.owner = viewModel;
            } else {
                formParams = null;
            }
            if ((flags & 0xDL) != 0x0L) {
                if (viewModel != null) {
                    userData = viewModel.inputText;
                } else {
                    userData = null;
                }
                // Registers an observer for slot 0 on the current inputText, so its changes arrive
                // in onFieldChange with localFieldId 0. Null clears that slot.
                this.updateRegistration(0, userData);
                if (userData != null) {
                    inputText = (String) userData.getValue();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
            if ((flags & 0xEL) != 0x0L) {
                if (viewModel != null) {
                    userData = viewModel.status;
                } else {
                    userData = null;
                }
                // Slot 1 tracks status the same way, and its changes route to
                // onChangeViewModelStatus.
                this.updateRegistration(1, userData);
                if (userData != null) {
                    status = (Integer) userData.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
        } else {
            status = null;
            inputText = null;
            formParams = null;
        }
        if ((flags & 0xDL) != 0x0L) {
            BindingAdapters.setTextValue(this.mboundView1, inputText);
        }
        if ((flags & 0xEL) != 0x0L) {
            BindingAdapters.setSelection(this.mboundView1, status);
        }
        if ((flags & 0xCL) != 0x0L) {
            BindingAdapters.setTextWatcher(this.mboundView1, formParams, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 8 forces all three setters to run on the next executeBindings, because 8 is
            // in 0xD, 0xE and 0xC.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
