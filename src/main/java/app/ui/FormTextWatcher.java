/*
 * Reacts to text edits in a personal-info form, with position choosing which field's rules apply.
 * Positions 0 and 1 enable submit for non-empty kana name input; 2 normalizes a phone number; any
 * other value normalizes a birth date. Results go into value holders on owner, which must be
 * assigned before the first text change.
 */
package app.ui;

import com.tortazo.vpoint.R;

public final class FormTextWatcher implements TextChangeListener {
    public PersonalInfoForm owner;
    public final int position;

    public FormTextWatcher(int position) {
        this.position = position;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // position selects which input field this watcher is attached to
        switch (this.position) {
            case 0:
                PersonalInfoForm form = this.owner;
                // getClass() only forces a NullPointerException when owner is still unset.
                form.getClass();
                AppUtils.checkParameterNotNull(sequence, "s");
                Integer num = (Integer) form.phoneNumberFieldId.getValue();
                // Acts only while phoneNumberFieldId holds this field's id; otherwise
                // submitEnabled is left unchanged.
                if (num != null && num.intValue() == R.id.et_family_name_kana) {
                    form.submitEnabled.setValue(Boolean.valueOf(sequence.length() > 0));
                    break;
                }
                break;
            case 1:
                PersonalInfoForm form2 = this.owner;
                form2.getClass();
                AppUtils.checkParameterNotNull(sequence, "s");
                Integer num2 = (Integer) form2.phoneNumberFieldId.getValue();
                if (num2 != null && num2.intValue() == R.id.et_first_name_kana) {
                    form2.submitEnabled.setValue(Boolean.valueOf(sequence.length() > 0));
                    break;
                }
                break;
            case 2:
                PersonalInfoForm form3 = this.owner;
                form3.getClass();
                AppUtils.checkParameterNotNull(sequence, "s");
                String normalizePhone = AppUtils.normalizePhone(sequence);
                // The holders are rewritten unless both the typed text and the stored input
                // already equal the normalized form. The selection is recomputed from the edit's
                // start and count so that it accounts for the '-' separators.
                if (!AppUtils.isSameText(sequence.toString(), normalizePhone) || !AppUtils.isSameText(form3.phoneNumberInput.getValue(), normalizePhone)) {
                    form3.phoneNumberInput.setValue(normalizePhone);
                    form3.phoneNumberSelection.setValue(AppUtils.insertSeparator(sequence, normalizePhone, start, count, '-'));
                }
                // Submit is allowed only when the normalized number is exactly 13 characters and
                // validatePhoneNumber agrees; any other length forces false.
                if (normalizePhone.length() == 13) {
                    form3.submitEnabled.setValue(form3.validatePhoneNumber());
                } else {
                    form3.submitEnabled.setValue(Boolean.FALSE);
                }
                break;
            default:
                PersonalInfoForm form4 = this.owner;
                form4.getClass();
                AppUtils.checkParameterNotNull(sequence, "s");
                String normalizeDate = AppUtils.normalizeDate(sequence);
                if (!AppUtils.isSameText(sequence.toString(), normalizeDate) || !AppUtils.isSameText(form4.birthDateInput.getValue(), normalizeDate)) {
                    form4.birthDateInput.setValue(normalizeDate);
                    form4.birthDateSelection.setValue(AppUtils.insertSeparator(sequence, normalizeDate, start, count, '/'));
                }
                // The date path needs exactly 10 normalized characters, and both validateBirthDate
                // and validateAll must pass.
                if (normalizeDate.length() == 10) {
                    form4.submitEnabled.setValue(Boolean.valueOf(form4.validateBirthDate() && form4.validateAll()));
                } else {
                    form4.submitEnabled.setValue(Boolean.FALSE);
                }
                break;
        }
    }
}
