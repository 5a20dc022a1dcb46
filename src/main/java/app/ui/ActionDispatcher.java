/*
 * Each dispatch reads the current value of one view in the wrapped binding and stores it in a
 * MutableLiveData on that binding's view model or controller. The constructor's mode fixes, for
 * the object's lifetime, which cast and which view-to-field pair is used.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * Writes a changed view value back into the view model of a binding;
 * {@link #mode} selects which binding {@link #page} is.
 */
public final class ActionDispatcher implements ChangeHandler {
    public final int mode;
    public final DataBindingBase page;

    public ActionDispatcher(DataBindingBase page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void dispatch() {
        // Mode 0 copies text and mode 1 a checked state; any other value, negative ones included,
        // takes the default branch and its title-layout checked state.
        switch(mode) {

            case 0:
                ScreenBinding3 screenBinding3 = (PinEntryBinding) page;

                String newInput = BindingAdapters.textOf(screenBinding3.bottomUi);
                CardInputViewModel item = screenBinding3.viewModel;
                // A change fired before the view model, or its LiveData field, has been set is
                // dropped instead of throwing.
                if ((item != null)) {
                    MutableLiveData checker = item.errors;
                    if ((checker != null)) {
                        checker.setValue(newInput);
                    }
                }


                break;
            case 1:
                SettingsBinding settingsBinding = (WebPageBinding) page;

                boolean propertyChecked = settingsBinding.cancelButton.isChecked();
                NumberInputViewModel itemVM = settingsBinding.viewModel;
                if ((itemVM != null)) {
                    MutableLiveData checker = itemVM.isLoading;
                    if ((checker != null)) {
                        checker.setValue(propertyChecked);
                    }
                }


                break;
            default:
                DialogBinding tripleBinding = (JpkiAuthFlowBinding2) page;

                boolean inputChecked = tripleBinding.titleLayout.isChecked();
                WebPageController controller = tripleBinding.dialogState;
                // The same two null guards apply here, to the controller bound as dialogState.
                if ((controller != null)) {
                    MutableLiveData checker = controller.loading;
                    if ((checker != null)) {
                        checker.setValue(inputChecked);
                    }
                }

        }

    }
}
