/*
 * Handles text edits on one of two PasscodeResetViewModel inputs, chosen by mode: 0 handles a
 * phone number and any other mode a birth date. Each edit is stripped and stored in the model's
 * input, and a separator-formatted text is pushed to another of the model's fields. The next
 * button is enabled only when the stripped text reaches its full length and passes the model's
 * check. owner must be set before the first edit.
 */
package app.ui;

public final class FormattedTextWatcher implements TextChangeListener {
    public final int mode;
    public PasscodeResetViewModel owner;

	public FormattedTextWatcher(int i) {
        this.mode = i;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String stripPhone;
        switch (this.mode) {
            case 0:
                PasscodeResetViewModel viewModel = owner;
                // Calling getClass() throws NullPointerException at once if owner was never
                // assigned.
                viewModel.getClass();
                InputTextUtils.checkNotNullParameter(s, "s");
                stripPhone = InputTextUtils.stripPhone(s);
                // The model is updated only when stripping changed the text or the stored value
                // differs. An edit whose stripped result is already stored writes nothing.
                if (!InputTextUtils.equalsText(s.toString(), stripPhone) || !InputTextUtils.equalsText(viewModel.phoneInput.getValue(), stripPhone)) {
                    viewModel.phoneInput.setValue(stripPhone);
                    viewModel.birthDateErrorText.setValue(InputTextUtils.formatWithSeparator(s, stripPhone, start, count, '-'));
                }
                // Exactly 13 characters counts as a complete phone entry. Any other length resets
                // phoneValid to true and keeps next disabled.
                if (stripPhone.length() == 13) {
                    viewModel.nextEnabled.setValue(viewModel.isPhoneValid());
                } else {
                    viewModel.phoneValid.setValue(true);
                    viewModel.nextEnabled.setValue(false);
                }
                return;
            default:
                PasscodeResetViewModel viewModel2 = owner;
                viewModel2.getClass();
                InputTextUtils.checkNotNullParameter(s, "s");
                stripPhone = InputTextUtils.stripDate(s);
                if (!InputTextUtils.equalsText(s.toString(), stripPhone) || !InputTextUtils.equalsText(viewModel2.birthDateInput.getValue(), stripPhone)) {
                    viewModel2.birthDateInput.setValue(stripPhone);
                    viewModel2.phoneErrorText.setValue(InputTextUtils.formatWithSeparator(s, stripPhone, start, count, '/'));
                }
                if (stripPhone.length() != 10) {
                    viewModel2.birthDateValid.setValue(true);
                    viewModel2.nextEnabled.setValue(false);
                    return;
                } else {
                    // Both the model's birth date check and a true phoneValid are needed to enable
                    // next.
                    viewModel2.nextEnabled.setValue(viewModel2.isBirthDateValid() && InputTextUtils.equalsText(viewModel2.phoneValid.getValue(), true));
                    return;
                }
        }
	}
}
