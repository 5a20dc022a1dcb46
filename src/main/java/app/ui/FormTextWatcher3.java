/*
 * Feeds each text edit into a TextValidationViewModel's LiveData fields. In mode 0 it stores the
 * stripped number and its re-separated display form, then sets scanned and validity once the
 * number is complete. In any other mode it clears a pending warning, sets message and keeps the
 * six-character code in errorText2.
 */
package app.ui;

/**
 * mode selects the field: 0 handles a number shown as 090-1234-5678, and any other mode a six-character code.
 * owner must be set before the first text change.
 */
public final class FormTextWatcher3 implements TextChangeListener {
    public final int mode;
    public TextValidationViewModel owner;

    public FormTextWatcher3(int mode) {
        this.mode = mode;
    }

    @Override
    public void onTextChanged(CharSequence input, int start, int before, int after) {
        switch (mode) {
            case 0 -> {
                TextValidationViewModel viewModel = this.owner;
                CommonUtils.checkNotNullParameter(input, "s");
                String digits = InputTextUtils.stripPhone(input);
                String rawText = input.toString();

                // Nothing is written when the text already equals its stripped form and the model
                // already holds that string, so a no-op edit leaves inputText and status as they
                // were.
                if (!CommonUtils.areEqual(rawText, digits) || !CommonUtils.areEqual(viewModel.inputText.getValue(), digits)) {
                    viewModel.inputText.setValue(digits);
                    viewModel.status.setValue(InputTextUtils.formatWithSeparator(input, digits, start, after, '-'));
                }

                // Only a 13-character value is checked. A valid number sets scanned true and
                // validity false, and an invalid one does the reverse. Any other length, shorter
                // or longer, clears both.
                if (digits.length() == 13) {
                    String normalized = NameUtils.INSTANCE.normalizePhone(digits);
                    if (NameUtils.INSTANCE.isValidPhone(normalized)) {
                        viewModel.scanned.setValue(true);
                        viewModel.validity.setValue(false);
                        return;
                    }
                    viewModel.scanned.setValue(false);
                    viewModel.validity.setValue(true);
                    return;
                }

                viewModel.scanned.setValue(false);
                viewModel.validity.setValue(false);
            }
            default -> {
                TextValidationViewModel viewModel = this.owner;
                CommonUtils.checkNotNullParameter(input, "s");
                // A true warning is reset to false on any edit, while null or false is left alone.
                if (viewModel.warning.getValue() != null) {
                    Object pending = viewModel.warning.getValue();
                    CommonUtils.checkNotNull(pending);
                    if ((Boolean) pending) {
                        viewModel.warning.setValue(false);
                    }
                }

                String errorValue = null;
                // Exactly six characters counts as a full code and is kept in errorText2. Any
                // other length sets message false and puts null in errorText2.
                if (input.length() == 6) {
                    viewModel.message.setValue(true);
                    errorValue = input.toString();
                } else {
                    viewModel.message.setValue(false);
                }
                viewModel.errorText2 = errorValue;
            }
        }
    }
}
