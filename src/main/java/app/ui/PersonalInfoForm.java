/*
 * Holds the state of a personal-info form with katakana surname and given name, a birth date and a
 * phone number. validateAll checks each enabled field and sets the matching valid LiveValue. It
 * also fills the matching ToSend string with the normalized value only on success, clearing it
 * otherwise. The valid flags start TRUE, so a field is not shown as invalid until it is checked.
 * The name, lastNameKanaEnabled, firstNameKanaEnabled and birthDateEnabled flags start false, and
 * a disabled field makes validateAll return false.
 */
package app.ui;

import com.ibm.icu.text.Transliterator;
import com.tortazo.vpoint.R;

public final class PersonalInfoForm extends AuthViewModel {
    public static final int STABLE;
    public final LiveValue lastNameError;
    public final LiveValue firstNameError;
    public final LiveValue phoneNumberError;
    public final LiveValue lastNameKana = new LiveValue();
    public final LiveValue firstNameKana = new LiveValue();
    public final LiveValue birthDateInput = new LiveValue();
    public final LiveValue phoneNumberInput = new LiveValue();
    public String nameKanaToSend = "";
    public String phoneNumberToSend = "";
    public String birthDateToSend = "";
    public String rawName = "";
    /**
     * Holds the view id of the phone number input.
     */
    public final LiveValue phoneNumberFieldId =
            new LiveValue(Integer.valueOf(R.id.et_phone_number));

    public final LiveValue lastNameValid;
    public final LiveValue firstNameValid;
    public final LiveValue birthDateValid;
    public final LiveValue phoneNumberValid;
    public final LiveValue submitEnabled;
    /** Cursor positions of the birth-date and phone inputs after the separators are inserted (BirthdayFormBinding sets the selection from them). */
    public final LiveValue<Integer> birthDateSelection = new LiveValue<>();
    public final LiveValue<Integer> phoneNumberSelection = new LiveValue<>();

    public boolean birthDateEnabled;
    public boolean firstNameKanaEnabled;
    public boolean lastNameKanaEnabled;
    public final boolean phoneNumberEnabled;

    static {
        STABLE = 0;
    }

    public PersonalInfoForm() {
        this.phoneNumberEnabled = true;
        Boolean initial;
        this.lastNameValid = new LiveValue(initial = Boolean.TRUE);
        this.firstNameValid = new LiveValue(initial);
        this.birthDateValid = new LiveValue(initial);
        this.phoneNumberValid = new LiveValue(initial);
        this.submitEnabled = new LiveValue(Boolean.FALSE);
        this.lastNameError = new LiveValue();
        this.firstNameError = new LiveValue();
        this.phoneNumberError = new LiveValue();
    }

    /**
     * Normalizes the raw input first and then validates the normalized string, so the stored
     * phoneNumberToSend is always that normalized form or an empty string.
     */
    public final boolean validatePhoneNumber() {
        String normalized =
                NameUtils.INSTANCE.normalizePhone((String) this.phoneNumberInput.getValue());
        boolean res = NameUtils.INSTANCE.isValidPhoneNumber(normalized);
        if (res) {
            this.phoneNumberValid.setValue(Boolean.TRUE);
            this.phoneNumberToSend = normalized;
            AppUtils.describe(this);
            // result unused
            "Phone number to send: ".concat(normalized);
        } else {
            this.phoneNumberValid.setValue(Boolean.FALSE);
            this.phoneNumberToSend = "";
        }

        return res;
    }

    /**
     * Works the same way as validatePhoneNumber, but for the birth date input and birthDateToSend.
     */
    public final boolean validateBirthDate() {
        String normalized =
                NameUtils.INSTANCE.normalizeDate((String) this.birthDateInput.getValue());
        boolean res = NameUtils.INSTANCE.isValidDate(normalized);
        if (res) {
            this.birthDateValid.setValue(Boolean.TRUE);
            this.birthDateToSend = normalized;
            AppUtils.describe(this);
            // result unused
            "Birth date to send: ".concat(normalized);
        } else {
            this.birthDateValid.setValue(Boolean.FALSE);
            this.birthDateToSend = "";
        }

        return res;
    }

    public final boolean validateAll() {
        boolean lastNameOk;
        // A disabled surname field fails the whole form but leaves lastNameValid unchanged.
        if (this.lastNameKanaEnabled) {
            CharSequence lastNameText = (CharSequence) this.lastNameKana.getValue();
            if (lastNameText == null || lastNameText.length() == 0) {
                this.lastNameValid.setValue(Boolean.FALSE);
                lastNameOk = false;
            } else {
                // Hiragana is converted to katakana through the ICU "Hiragana-Katakana"
                // transliterator and written back into the field before the full-width kana check.
                // So typing in hiragana is accepted and displayed as katakana.
                this.lastNameKana.setValue(Transliterator.getInstance("Hiragana-Katakana").transliterate((String) this.lastNameKana.getValue()));
                if (NameUtils.INSTANCE.isFullWidthKana((String) this.lastNameKana.getValue())) {
                    this.lastNameValid.setValue(Boolean.TRUE);
                    lastNameOk = true;
                } else {
                    AppUtils.describe(this);
                    this.lastNameValid.setValue(Boolean.FALSE);
                    lastNameOk = false;
                }
            }
        } else {
            lastNameOk = false;
        }

        boolean firstNameOk;
        if (this.firstNameKanaEnabled) {
            CharSequence firstNameText = (CharSequence) this.firstNameKana.getValue();
            if (firstNameText == null || firstNameText.length() == 0) {
                this.firstNameValid.setValue(Boolean.FALSE);
                firstNameOk = false;
            } else {
                this.firstNameKana.setValue(Transliterator.getInstance("Hiragana-Katakana").transliterate((String) this.firstNameKana.getValue()));
                if (NameUtils.INSTANCE.isFullWidthKana((String) this.firstNameKana.getValue())) {
                    this.firstNameValid.setValue(Boolean.TRUE);
                    firstNameOk = true;
                } else {
                    AppUtils.describe(this);
                    this.firstNameValid.setValue(Boolean.FALSE);
                    firstNameOk = false;
                }
            }
        } else {
            firstNameOk = false;
        }

        boolean nameKanaOk;
        // The combined name is built from the already converted katakana values, taking both
        // fields even when only one is enabled. If the combined check fails, only non-empty name
        // fields are marked invalid, and empty ones keep the state set above.
        if (this.lastNameKanaEnabled || this.firstNameKanaEnabled) {
            String combined = NameUtils.INSTANCE.combineKana((String) this.lastNameKana.getValue(), (String) this.firstNameKana.getValue());
            if (NameUtils.INSTANCE.isValidKana(combined)) {
                this.nameKanaToSend = combined;
                AppUtils.describe(this);
                // result unused
                "Name Kana to send: ".concat(combined);
                nameKanaOk = true;
            } else {
                AppUtils.describe(this);
                CharSequence lastNameText = (CharSequence) this.lastNameKana.getValue();
                if (lastNameText != null && lastNameText.length() != 0) {
                    this.lastNameValid.setValue(Boolean.FALSE);
                }

                CharSequence firstNameText = (CharSequence) this.firstNameKana.getValue();
                if (firstNameText != null && firstNameText.length() != 0) {
                    this.firstNameValid.setValue(Boolean.FALSE);
                }

                this.nameKanaToSend = "";
                nameKanaOk = false;
            }
        } else {
            nameKanaOk = false;
        }

        boolean birthDateOk;
        if (this.birthDateEnabled) {
            // The birth date is checked only when enabled; otherwise birthDateToSend keeps its
            // previous value.
            birthDateOk = this.validateBirthDate();
        } else {
            birthDateOk = false;
        }

        boolean phoneNumberOk;
        if (this.phoneNumberEnabled) {
            phoneNumberOk = this.validatePhoneNumber();
        } else {
            phoneNumberOk = false;
        }

        // Every check has already run by this point, so every field's valid flag is updated even
        // when an earlier field failed.
        return lastNameOk && firstNameOk && nameKanaOk && birthDateOk && phoneNumberOk;
    }
}
