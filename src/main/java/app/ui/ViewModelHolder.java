/*
 * Immutable wrapper holding one AmountInputDialog reference, fixed at construction.
 */
package app.ui;

public final class ViewModelHolder {
    public final AmountInputDialog viewModel;

    public ViewModelHolder(AmountInputDialog viewModel) {
        this.viewModel = viewModel;
    }
}
