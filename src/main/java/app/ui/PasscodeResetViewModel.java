/*
 * Holds the LiveData for a passcode reset form with a phone field and a birth date field: labels,
 * colors, prompts, raw inputs and validity flags. isPhoneValid and isBirthDateValid normalize the
 * raw input, set the field's validity flag and keep the accepted value, and isFormValid combines
 * them. The focus handlers swap prompt and label text and choose a color from focus plus the
 * stored validity flag. The flag reflects the last validation, so validation should run before a
 * focus change for the color to match the current input.
 */
package app.ui;

import android.content.Context;

import com.tortazo.vpoint.R;

public final class PasscodeResetViewModel extends AuthViewModel { // Drives passcode reset inputs with validation flow

    public final String nextLabel;
    public final String resetLabel;

    /**
     * buttonLabelState is assigned this same object, so observers of either name see the same
     * updates.
     */
    public final MutableLiveData buttonLabel;
    public final MutableLiveData buttonLabelState;

    /**
     * phoneColor is assigned this same object, and updatePhonePrompt writes its color here.
     */
    public final MutableLiveData nextColor;

    /**
     * phonePrompt is assigned this same object, so updatePhonePrompt replaces this label text.
     */
    public final MutableLiveData phoneLabel;
    public final MutableLiveData phoneColor;

    public final MutableLiveData phonePrompt;
    public final MutableLiveData submitEnabled;

    public final MutableLiveData birthDateColor;
    public final MutableLiveData birthDatePrompt;

    public final MutableLiveData phoneFieldId;
    public final MutableLiveData birthDateValid;

    public final MutableLiveData phoneValid;

    public final MutableLiveData birthDateColorState;

    public final MutableLiveData birthDateLabel;

    public final MutableLiveData birthDateErrorText;

    public final MutableLiveData phoneErrorText;

    public String phoneNumber;

    public String birthDate;

    /**
     * Defaults to false, and while false isFormValid returns false without checking the birth
     * date.
     */
    public boolean birthDateRequired;

    public final boolean phoneRequired;

    /**
     * The three color ints default to 0 until the host assigns them. The focus handlers only read
     * them.
     */
    public int inactiveColor;

    public int activeColor;

    public int enabledColor;

    public final MutableLiveData birthDateInput;

    public final MutableLiveData phoneInput;

    /**
     * Whether the next button takes a tap; submitEnabled is the verification passed, on which the
     * host moves on.
     */
    public final MutableLiveData nextEnabled;

    public static final int DEFAULT_STATE = 0;

    public PasscodeResetViewModel() {
        // Both button labels are read once here, so a later locale change does not update
        // nextLabel or resetLabel.
        String buttonLabelString = application.getString(R.string.passcode_reset_button_next_label);
        CommonUtils.checkNotNullExpressionValue(buttonLabelString, "app.getString(R.string.p…_reset_button_next_label)");
        this.nextLabel = buttonLabelString;
        String string = application.getString(R.string.passcode_reset_button_reset_label);
        CommonUtils.checkNotNullExpressionValue(string, "app.getString(R.string.p…reset_button_reset_label)");
        this.resetLabel = string;
        this.buttonLabel = new MutableLiveData(application.getString(R.string.passcode_reset_button_next_label));
        this.buttonLabelState = this.buttonLabel;
        this.nextColor = new MutableLiveData(R.color.text_label_black);
        this.phoneLabel = new MutableLiveData(application.getString(R.string.passcode_reset_phone_prompt));
        this.phoneColor = this.nextColor;
        this.phonePrompt = this.phoneLabel;
        this.phoneRequired = true;
        this.birthDateColor = new MutableLiveData(R.color.text_label_black);
        this.birthDateLabel = new MutableLiveData(application.getString(R.string.passcode_reset_birth_date_prompt));
        this.birthDateColorState = this.birthDateColor;
        this.birthDatePrompt = this.birthDateLabel;
        this.phoneFieldId = new MutableLiveData(R.id.et_phone_number);
        this.birthDateInput = new MutableLiveData();
        this.phoneInput = new MutableLiveData();
        this.nextEnabled = new MutableLiveData(false);
        this.birthDateErrorText = new MutableLiveData();
        // Both validity flags start true, the same state an empty input leaves them in, so an
        // untouched field reads as not in error.
        this.birthDateValid = new MutableLiveData(true);
        this.phoneErrorText = new MutableLiveData();
        this.phoneValid = new MutableLiveData(true);
        this.submitEnabled = new MutableLiveData();
        // Both fields hold only a value that passed validation, and "" otherwise.
        this.birthDate = "";
        this.phoneNumber = "";
    }

    /**
     * Returns true only when both fields are required and each passes its check. A field's check,
     * with its writes to the validity flag and stored value, runs only if that field is required.
     */
    public final boolean isFormValid() {
        // both validations run so that each field's state gets updated
        boolean birthDateOk = this.birthDateRequired ? isBirthDateValid() : false;
        boolean phoneOk = this.phoneRequired ? isPhoneValid() : false;
        return birthDateOk && phoneOk;
    }

    public final boolean isPhoneValid() {
        String normalized = NameUtils.INSTANCE.normalizePhone((String) this.phoneInput.getValue());
        if (NameUtils.INSTANCE.isValidPhone(normalized)) {
            this.phoneValid.setValue(true);
            this.phoneNumber = normalized;
            CommonUtils.logTag(this);
            // the message is built but not written anywhere
            "Phone number to send: ".concat(normalized);
            return true;
        }

        // Empty input keeps phoneValid true, so no error is shown, yet it still returns false and
        // clears phoneNumber.
        boolean stringEmpty = normalized.length() == 0;
        if (stringEmpty) {
            this.phoneValid.setValue(true);
            this.phoneNumber = "";
            return false;
        }

        // A non-empty number that fails the check sets phoneValid false and clears the stored
        // number.
        this.phoneValid.setValue(false);
        this.phoneNumber = "";
        return false;
    }

    public final boolean isBirthDateValid() {
        String normalized = NameUtils.INSTANCE.normalizeBirthDate((String) this.birthDateInput.getValue());
        if (NameUtils.INSTANCE.isValidBirthDate(normalized)) {
            this.birthDateValid.setValue(true);
            this.birthDate = normalized;
            CommonUtils.logTag(this);
            // the message is built but not written anywhere
            "Birth date to send: ".concat(normalized);
            return true;
        }

        // This mirrors the phone case: empty input keeps birthDateValid true but returns false,
        // and any other failure sets it false.
        boolean stringEmpty = normalized.length() == 0;
        if (stringEmpty) {
            this.birthDateValid.setValue(true);
            this.birthDate = "";
            return false;
        }

        this.birthDateValid.setValue(false);
        this.birthDate = "";
        return false;
    }

    public final void updatePhonePrompt(boolean hasFocus) {
        // The prompt string is shown while focused and the label string otherwise. Both go into
        // phoneLabel through its phonePrompt alias.
        this.phonePrompt.setValue(hasFocus ? this.application.getString(R.string.passcode_reset_phone_prompt) : this.application.getString(R.string.passcode_reset_phone_label));
        boolean isValid = CommonUtils.areEqual(this.phoneValid.getValue(), true);
        // Focused and valid gives inactiveColor, focused and invalid gives enabledColor, unfocused
        // and valid gives activeColor, and unfocused and invalid gives enabledColor. A null flag
        // fails areEqual and counts as invalid.
        this.nextColor.setValue(hasFocus ? (!isValid ? this.enabledColor : this.inactiveColor) : (isValid ? this.activeColor : this.enabledColor));
    }

    public final void updateBirthDatePrompt(boolean hasFocus) {
        this.birthDatePrompt.setValue(hasFocus ? this.application.getString(R.string.passcode_reset_birth_date_prompt) : this.application.getString(R.string.passcode_reset_birth_date_label));
        boolean isValid = CommonUtils.areEqual(this.birthDateValid.getValue(), true);
        // This uses the same focus and validity table as the phone field, written to
        // birthDateColor.
        this.birthDateColor.setValue(hasFocus ? (!isValid ? this.enabledColor : this.inactiveColor) : (isValid ? this.activeColor : this.enabledColor));
    }

}
