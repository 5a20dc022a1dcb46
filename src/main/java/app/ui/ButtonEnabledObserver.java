/*
 * Turns each upstream boolean into the value sent downstream by combining it with the fill state
 * of the view model's required inputs. onNext casts the incoming object and hands it to
 * updateEnabled. updateEnabled reads the seven inputs' required flags and current values from the
 * shared PrepaidCardViewModel and passes the result on to the parent's onNext.
 */
package app.ui;

public final class ButtonEnabledObserver extends LiveValue {
    public final PrepaidCardViewModel viewModel;

    public ButtonEnabledObserver(PrepaidCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object obj) {
        updateEnabled((Boolean) obj);
    }

    // Passes on true only while every required input has a value.
    public final void updateEnabled(Boolean bool) {
        Boolean enabled;
        // A null upstream value is passed on as null, not as false.
        if (bool == null) {
            enabled = null;
        } else {
            boolean allFilled = false;
            // An upstream false yields false without reading any input.
            if (bool) {
                PrepaidCardViewModel viewModel = this.viewModel;
                boolean missing = true;
                // Any break out of this labeled block leaves missing true; reaching its end means
                // every required input passed its check.
                check:
                {
                    // An input whose required flag is off is skipped, whatever its value.
                    if (viewModel.firstInputRequired) {
                        CharSequence text = (CharSequence) viewModel.firstInput.getValue();
                        if (text == null || text.length() == 0) {
                            break check;
                        }
                    }
                    if (viewModel.secondInputRequired) {
                        CharSequence text = (CharSequence) viewModel.secondInput.getValue();
                        if (text == null || text.length() == 0) {
                            break check;
                        }
                    }
                    if (viewModel.thirdInputRequired) {
                        CharSequence text = (CharSequence) viewModel.thirdInput.getValue();
                        if (text == null || text.length() == 0) {
                            break check;
                        }
                    }
                    if (viewModel.fourthInputRequired) {
                        CharSequence text = (CharSequence) viewModel.fourthInput.getValue();
                        if (text == null || text.length() == 0) {
                            break check;
                        }
                    }
                    if (viewModel.fifthInputRequired) {
                        String text = (String) viewModel.fifthInput.getValue();
                        InputFormatter formatter = InputFormatter.INSTANCE;
                        // Dashes are removed before the length test, so a value such as "--"
                        // counts as empty while "12-3" counts as filled.
                        if ((text != null ? StringHelpers.replace(text, "-", "") : "").length() == 0) {
                            break check;
                        }
                    }
                    if (viewModel.sixthInputRequired) {
                        CharSequence text = (CharSequence) viewModel.sixthInput.getValue();
                        if (text == null || text.length() == 0) {
                            break check;
                        }
                    }
                    if (viewModel.seventhInputRequired) {
                        String text = (String) viewModel.seventhInput.getValue();
                        // Besides null, text that StringHelpers.isBlank accepts counts as empty
                        // for this input.
                        if (text == null || StringHelpers.isBlank(text)) {
                            break check;
                        }
                    }
                    missing = false;
                }
                if (!missing) {
                    allFilled = true;
                }
            }
            enabled = allFilled;
        }
        // The parent's onNext receives null, false or true.
        super.onNext(enabled);
    }
}
