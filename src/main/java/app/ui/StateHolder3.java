/*
 * Holds one DatePickerDialogFragment reference, fixed at construction and exposed as viewModel.
 */
package app.ui;

public final class StateHolder3 {

    public final DatePickerDialogFragment viewModel;

    public StateHolder3(DatePickerDialogFragment datePickerDialogFragment) {
        this.viewModel = datePickerDialogFragment;
    }
}
