package app.ui;

/**
 * Writes what the user typed into one of the eKYC user-info inputs (AddressFormBindingImpl) back
 * into the prepaid-card view model: kind 0 the pin field, 1 the date field, 2 the name field,
 * 3 the code field. Nothing is written while the binding has no view model.
 */
public final class AddressFieldTextSetter implements ChangeHandler {
    public final AddressFormBindingImpl binding;
    public final int kind;

    public AddressFieldTextSetter(AddressFormBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void dispatch() {
        PrepaidCardViewModel viewModel = this.binding.mPresenter;
        if (viewModel == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                viewModel.pinLive.setValue(BindingAdapters.getTextString(this.binding.pinField));
                break;
            case 1:
                viewModel.dateLive.setValue(BindingAdapters.getTextString(this.binding.dateField));
                break;
            case 2:
                viewModel.nameLive.setValue(BindingAdapters.getTextString(this.binding.nameField));
                break;
            default:
                viewModel.codeLive.setValue(BindingAdapters.getTextString(this.binding.codeField));
                break;
        }
    }
}
