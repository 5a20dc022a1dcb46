/*
 * Routes text edits from one of several fields of CustomerNameForm, chosen by idx, into that
 * form's observable state. Case 0 handles the birth date: it stores the stripped and formatted
 * text, then sets nextEnabled from validateBirthDate or to false depending on length. Case 1
 * recomputes nextEnabled from the whole form. Cases 2, 3, 4 and the default each compare
 * familyNameKanjiId with one name field's id and, on a match, enable next for non-empty text. The
 * form field must be assigned before the first text change reaches this listener.
 */
package app.ui;

import com.tortazo.vpoint.R;

public final class FormTextWatcher2 implements TextChangeListener {
    /**
     * Selects the branch in onTextChanged: 0 for the birth date, 1 for the whole-form check, and
     * 2, 3, 4 or any other value for the name fields.
     */
    public final int idx;
    /**
     * Not set by the constructor; the getClass call in every branch throws NullPointerException
     * while it is still null.
     */
    public CustomerNameForm form;

    public FormTextWatcher2(int idx) {
        this.idx = idx;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.idx) {
            case 0:
                CustomerNameForm customerNameForm = this.form;
                customerNameForm.getClass();
                Intrinsics.checkParameter(charSequence, "s");
                String stripSeparators = Intrinsics.stripSeparators(charSequence);
                // The two writes are skipped only when stripping left the text unchanged and the
                // stored birthDate already equals it. For example, stored text and new text that
                // are both equal to the stripped value skip the writes, while any text that
                // stripping changed always rewrites both values.
                if (!Intrinsics.areEqual(charSequence.toString(), stripSeparators) || !Intrinsics.areEqual(customerNameForm.birthDate.getValue(), stripSeparators)) {
                    customerNameForm.birthDate.setValue(stripSeparators);
                    // formattedBirthDate receives the formatted result built from the raw text, the
                    // stripped text and the change offsets i and i3, with '/' as the separator.
                    customerNameForm.formattedBirthDate.setValue(Intrinsics.formatDateInput(charSequence, stripSeparators, i, i3, '/'));
                }
                // Validation runs only when the stripped value is exactly 10 characters. Any other
                // length resets nextEnabled to false.
                if (stripSeparators.length() == 10) {
                    customerNameForm.nextEnabled.setValue(customerNameForm.validateBirthDate());
                    return;
                } else {
                    customerNameForm.nextEnabled.setValue(Boolean.FALSE);
                    return;
                }
            case 1:
                CustomerNameForm customerNameForm2 = this.form;
                customerNameForm2.getClass();
                Intrinsics.checkParameter(charSequence, "s");
                // Any edit on this field recomputes nextEnabled from the whole form, whatever
                // the text is.
                customerNameForm2.nextEnabled.setValue(customerNameForm2.isFormValid());
                return;
            case 2:
                CustomerNameForm customerNameForm3 = this.form;
                customerNameForm3.getClass();
                Intrinsics.checkParameter(charSequence, "s");
                Integer num = (Integer) customerNameForm3.familyNameKanjiId.getValue();
                // This branch reacts only when familyNameKanjiId holds this field's id. A null or
                // different id leaves nextEnabled untouched, and non-empty text sets it true.
                if (num != null && num.intValue() == R.id.et_family_name_kanji) {
                    customerNameForm3.nextEnabled.setValue(Boolean.valueOf(charSequence.length() > 0));
                    return;
                }
                return;
            // Same rule as case 2, matched against the first-name kanji field id.
            case 3:
                CustomerNameForm customerNameForm4 = this.form;
                customerNameForm4.getClass();
                Intrinsics.checkParameter(charSequence, "s");
                Integer num2 = (Integer) customerNameForm4.familyNameKanjiId.getValue();
                if (num2 != null && num2.intValue() == R.id.et_first_name_kanji) {
                    customerNameForm4.nextEnabled.setValue(Boolean.valueOf(charSequence.length() > 0));
                    return;
                }
                return;
            // Same rule again, matched against the first-name kana field id.
            case 4:
                CustomerNameForm customerNameForm5 = this.form;
                customerNameForm5.getClass();
                Intrinsics.checkParameter(charSequence, "s");
                Integer num3 = (Integer) customerNameForm5.familyNameKanjiId.getValue();
                if (num3 != null && num3.intValue() == R.id.et_first_name_kana) {
                    customerNameForm5.nextEnabled.setValue(Boolean.valueOf(charSequence.length() > 0));
                    return;
                }
                return;
            // Every idx above 4 lands here and is matched against the family-name kana field id.
            default:
                CustomerNameForm customerNameForm6 = this.form;
                customerNameForm6.getClass();
                Intrinsics.checkParameter(charSequence, "s");
                Integer num4 = (Integer) customerNameForm6.familyNameKanjiId.getValue();
                if (num4 != null && num4.intValue() == R.id.et_family_name_kana) {
                    customerNameForm6.nextEnabled.setValue(Boolean.valueOf(charSequence.length() > 0));
                    return;
                }
                return;
        }
    }
}
