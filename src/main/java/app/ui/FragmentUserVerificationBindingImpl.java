/*
 * Two-way binds the user verification form to PasscodeResetViewModel. Model to view:
 * executeBindings reads the four LiveData of viewModel and registers them as local fields 0 to 3,
 * and onFieldChange turns a change in field N into dirty bit 1<<N, so the next pass refreshes only
 * the matching view. View to model: InputWatcher copies each edit of the phone or birth date field
 * into phoneInput or birthDateInput. Equality checks on both sides keep a change from bouncing
 * back and forth.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpoint.R;

/**
 * Implementation of FragmentUserVerificationBinding: finds the views by id and binds the
 * PasscodeResetViewModel to them. The phone number and birth date fields are two-way bound to
 * phoneInput and birthDateInput; the next button shows buttonLabel and is enabled by
 * submitEnabled.
 */
public final class FragmentUserVerificationBindingImpl extends FragmentUserVerificationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 phoneInput, 0x2 birthDateInput, 0x4 buttonLabel, 0x8 submitEnabled, 0x400 viewModel,
     * 0x800 everything.
     */
    public long dirtyFlags = -1L;
    public PasscodeResetViewModel viewModel;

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
        // 4 is the number of observed local fields, one for each LiveData registered in
        // executeBindings.
        super(null, view, 4, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
                (LinearLayout) bindings[4], (EditText) bindings[5], (Button) bindings[6]);
        // Typing in a field writes its text back into the view model.
        this.etPhoneNumber.addTextChangedListener(new InputWatcher(true));
        this.etBirthDate.addTextChangedListener(new InputWatcher(false));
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
        // Ids outside 0 to 3 are never registered here, so the change is declined.
        if (localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Field N maps to bit 1<<N: a change to buttonLabel (field 2) sets 0x4, which runs
            // only the button text update.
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
        // With a null viewModel all four are null, so both fields get empty text and the button
        // label is left as it is.
        LiveData phoneData = vm != null ? vm.phoneInput : null;
        LiveData birthDateData = vm != null ? vm.birthDateInput : null;
        LiveData labelData = vm != null ? vm.buttonLabel : null;
        LiveData enabledData = vm != null ? vm.submitEnabled : null;
        // Runs on every pass whatever the flags, so the observed LiveData follow the current
        // viewModel.
        updateLiveDataRegistration(0, phoneData);
        updateLiveDataRegistration(1, birthDateData);
        updateLiveDataRegistration(2, labelData);
        updateLiveDataRegistration(3, enabledData);
        // Mask 0xC01 is viewModel 0x400, full rebind 0x800 and phoneInput 0x1; after invalidateAll
        // the flags are 0x800, so all four blocks run.
        if ((flags & 0xC01L) != 0) {
            setTextIfChanged(this.etPhoneNumber, phoneData != null ? (String) phoneData.getValue() : null);
        }
        if ((flags & 0xC02L) != 0) {
            setTextIfChanged(this.etBirthDate, birthDateData != null ? (String) birthDateData.getValue() : null);
        }
        // A null label keeps the button's current text, whereas the fields get empty text for
        // null.
        if ((flags & 0xC04L) != 0 && labelData != null && labelData.getValue() != null) {
            this.btnNext.setText((String) labelData.getValue());
        }
        if ((flags & 0xC08L) != 0) {
            // safeUnbox takes the Boolean, which may be null when the LiveData or its value is
            // missing, in place of plain unboxing, which would throw on null.
            this.btnNext.setEnabled(DataBindingBase.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null));
        }
    }

    /** Leaves the field alone when it already shows the text, so the cursor does not jump. */
    private static void setTextIfChanged(TextView view, String text) {
        String value = text == null ? "" : text;
        // contentEquals compares the characters shown, so unchanged text skips setText and the
        // InputWatcher round trip it would start.
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    /** Writes a field's text into phoneInput or birthDateInput of the bound view model. */
    private final class InputWatcher implements TextWatcher {
        /**
         * true for the phone field, false for the birth date field.
         */
        private final boolean phone;

        InputWatcher(boolean phone) {
            this.phone = phone;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            PasscodeResetViewModel vm = viewModel;
            // Edits made while no viewModel is bound are dropped.
            if (vm == null) {
                return;
            }
            MutableLiveData target = phone ? vm.phoneInput : vm.birthDateInput;
            String text = s.toString();
            // Skipping equal text keeps setValue from notifying observers, which would mark the
            // field dirty and write the same text back.
            if (!text.equals(target.getValue())) {
                target.setValue(text);
            }
        }
    }
}
