package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.tortazo.vpoint.R;

/**
 * Implementation of FragmentUserVerificationBinding: finds the views by id and binds the
 * PasscodeResetViewModel to them. The phone number and birth date fields show phoneInput and
 * birthDateInput, which their FormattedTextWatcher (modes 0 and 1) keeps formatted, with the cursor
 * where that watcher puts it; their focus changes go to the model's FocusChangeHandler (default
 * kind); the next button shows buttonLabel and is enabled by nextEnabled.
 */
public final class FragmentUserVerificationBindingImpl extends FragmentUserVerificationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 phoneInput, 0x2 birthDateInput, 0x4 buttonLabel, 0x8 nextEnabled,
     * 0x10 and 0x20 the cursor positions, 0x400 viewModel, 0x800 everything.
     */
    public long dirtyFlags = -1L;
    public PasscodeResetViewModel viewModel;
    private final FormattedTextWatcher phoneWatcher = new FormattedTextWatcher(0);
    private final FormattedTextWatcher birthDateWatcher = new FormattedTextWatcher(1);

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.header_message, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.ll_birthday, 4);
        sViewsWithIds.put(R.id.et_birth_date, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public FragmentUserVerificationBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 7, null, sViewsWithIds));
    }

    private FragmentUserVerificationBindingImpl(View view, Object[] bindings) {
        super(null, view, 6, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (LinearLayout) bindings[4], (EditText) bindings[5], (Button) bindings[6]);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PasscodeResetViewModel vm = this.viewModel;
        LiveData phoneData = vm != null ? vm.phoneInput : null;
        LiveData birthDateData = vm != null ? vm.birthDateInput : null;
        LiveData labelData = vm != null ? vm.buttonLabel : null;
        LiveData enabledData = vm != null ? vm.nextEnabled : null;
        updateLiveDataRegistration(0, phoneData);
        updateLiveDataRegistration(1, birthDateData);
        updateLiveDataRegistration(2, labelData);
        updateLiveDataRegistration(3, enabledData);
        // The watchers put the fields' cursor positions into these two values.
        LiveData phoneCursorData = vm != null ? vm.birthDateErrorText : null;
        LiveData birthDateCursorData = vm != null ? vm.phoneErrorText : null;
        updateLiveDataRegistration(4, phoneCursorData);
        updateLiveDataRegistration(5, birthDateCursorData);
        if ((flags & 0xC00L) != 0) {
            phoneWatcher.owner = vm;
            birthDateWatcher.owner = vm;
            BindingAdapters.setTextWatcher(this.etPhoneNumber, vm != null ? phoneWatcher : null, null, null);
            BindingAdapters.setTextWatcher(this.etBirthDate, vm != null ? birthDateWatcher : null, null, null);
            FocusChangeHandler focusHandler = vm != null ? new FocusChangeHandler(vm, 8) : null;
            this.etPhoneNumber.setOnFocusChangeListener(focusHandler);
            this.etBirthDate.setOnFocusChangeListener(focusHandler);
        }
        if ((flags & 0xC01L) != 0) {
            setTextIfChanged(this.etPhoneNumber, phoneData != null ? (String) phoneData.getValue() : null);
        }
        if ((flags & 0xC02L) != 0) {
            setTextIfChanged(this.etBirthDate, birthDateData != null ? (String) birthDateData.getValue() : null);
        }
        if ((flags & 0xC11L) != 0 && phoneCursorData != null) {
            BindingAdapters.setSelection(this.etPhoneNumber, (Integer) phoneCursorData.getValue());
        }
        if ((flags & 0xC22L) != 0 && birthDateCursorData != null) {
            BindingAdapters.setSelection(this.etBirthDate, (Integer) birthDateCursorData.getValue());
        }
        if ((flags & 0xC04L) != 0 && labelData != null && labelData.getValue() != null) {
            this.btnNext.setText((String) labelData.getValue());
        }
        if ((flags & 0xC08L) != 0) {
            this.btnNext.setEnabled(DataBindingBase.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null));
        }
    }

    /** Leaves the field alone when it already shows the text, so the cursor does not jump. */
    private static void setTextIfChanged(TextView view, String text) {
        String value = text == null ? "" : text;
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }
}
