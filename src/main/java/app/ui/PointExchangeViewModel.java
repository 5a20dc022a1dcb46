/*
 * Holds input state for a kana name and two further fields in a point exchange flow. The
 * validators log through CommonUtils and update nameKana or the error visibility. canSubmit
 * combines both inputs, their validity flags and that visibility into one decision. markCompleted
 * is a separate static step that persists completion settings, dispatches event 4 and sets
 * exchangeConfirmed.
 */
package app.ui;

public final class PointExchangeViewModel extends PointLinkageViewModel {

    public static final int DEFAULT_VALUE;

    public boolean exchangeConfirmed;

    public int pageIndex;

    public boolean statusCompleted;

    /** Set when focus moves directly between the two JPKI kana fields (FocusChangeHandler). */
    public boolean hasValidPoint;

    /** The submit-enabled state, canSubmit() as FocusChangeHandler sets it when a kana field loses focus. */
    public final LiveValue<Boolean> kanaState = new LiveValue<>();

    public final LiveValue firstInput = new LiveValue();

    public final LiveValue secondInput = new LiveValue();

    public final LiveValue thirdInput = new LiveValue();

    public final LiveValue fourthInput = new LiveValue();

    public final LiveValue fifthInput = new LiveValue();

    public final LiveValue sixthInput = new LiveValue();

    /**
     * Last accepted kana name; validateNameKana resets it to empty whenever it rejects input.
     */
    public String nameKana = "";

    public final LiveValue firstInputValid;

    public final LiveValue secondInputValid;

    public final LiveValue nameKanaErrorVisibility;

    public final EventQueue events;

    static {
        DEFAULT_VALUE = 0;
    }

    public PointExchangeViewModel() {
        Boolean valid;
        // Both validity flags start TRUE, so untouched fields do not block canSubmit.
        firstInputValid = new LiveValue(valid = Boolean.TRUE);
        secondInputValid = new LiveValue(valid);
        // 8 and 0 are the Android View.GONE and View.VISIBLE values, so the error starts hidden.
        nameKanaErrorVisibility = new LiveValue(Integer.valueOf(8));
        events = new EventQueue();
    }

    /**
     * Saves completed status flags to preferences, then dispatches event 4 and marks the model
     * confirmed. canPointExchange is written only when the mode is not 2.
     */
    public static final void markCompleted(PointExchangeViewModel viewModel) {
        UserPreferences preferences = UserPreferences.INSTANCE;
        UserPreferences.saveSetting("jpkiCheckStatus", "COMPLETED");
        UserPreferences.saveSetting("canCreditGinkoCharge", "CONFIRM");
        // canPointExchange is left unchanged when the stored status is NOT_COMPLETED.
        if (UserPreferences.getCanPointExchange() != PointExchangeStatus.NOT_COMPLETED) {
            UserPreferences.saveSetting("canPointExchange", "CONFIRM");
        }
        PointLinkageViewModel.dispatchEvent(4);
        // The confirmation step shows its completion once the progress ends (ConfirmObserver 3).
        viewModel.exchangeConfirmed = true;
    }

    public final boolean validateFirstField(String value) {
        // Empty input returns false without logging, while non-kana input logs before returning
        // false.
        if (value.length() == 0) {
            return false;
        }
        if (!NameUtils.INSTANCE.isValidKana(value)) {
            CommonUtils.logTag(this);
            return false;
        }
        return true;
    }

    /** Accepts a kana name of 1 to 30 characters; shows the error for other non-empty input. */
    public final boolean validateNameKana(String nameKana) {
        int length = nameKana.length();
        LiveValue errorVisibility = nameKanaErrorVisibility;
        // Example: 30 characters pass and 31 fail. Empty input fails and clears nameKana but
        // leaves the error visibility as it was, so a blank field is not flagged.
        if (1 <= length && length < 31) {
            errorVisibility.setValue(8);
            this.nameKana = nameKana;
            CommonUtils.logTag(this);
            "Name Kana to send: ".concat(nameKana);
            return true;
        }
        if (nameKana.length() > 0) {
            errorVisibility.setValue(0);
        }
        this.nameKana = "";
        return false;
    }

    public final boolean canSubmit() {
        CharSequence first = (CharSequence) firstInput.getValue();
        boolean missing;
        // missing is true when either input value is null or empty.
        if (first != null && first.length() != 0) {
            CharSequence second = (CharSequence) secondInput.getValue();
            missing = second == null || second.length() == 0;
        } else {
            missing = true;
        }
        if (missing) {
            return false;
        }
        Object firstValid = firstInputValid.getValue();
        Boolean invalid = Boolean.FALSE;
        // The flags are compared against FALSE, so a null flag counts as valid.
        if (!KotlinSupport.areEqual(firstValid, invalid) && !KotlinSupport.areEqual(secondInputValid.getValue(), invalid)) {
            Integer visibility = (Integer) nameKanaErrorVisibility.getValue();
            // Submitting is blocked only while the visibility is 0; a value of null or 8 allows
            // it.
            return visibility == null || visibility.intValue() != 0;
        }
        return false;
    }

    public final boolean validateSecondField(String value) {
        // Same checks as validateFirstField.
        if (value.length() == 0) {
            return false;
        }
        if (!NameUtils.INSTANCE.isValidKana(value)) {
            CommonUtils.logTag(this);
            return false;
        }
        return true;
    }
}
