/*
 * Copies the current text of one kana name field from the form binding into the matching live
 * value on the binding's view model, each time dispatch is called.
 */
package app.ui;

/**
 * Mode 0 copies etFamilyNameKana text into lastNameKana, any other mode copies etFirstNameKana text into
 * firstNameKana; nothing is set when the view model or the field is null.
 */
public final class TextSetter implements ChangeHandler {

    /**
     * 0 selects the family-name field; any other value selects the first-name field.
     */
    public final int mode;
    public final BirthdayFormBinding target;

    public TextSetter(BirthdayFormBinding loginBinding, int mode) {
        this.mode = mode;
        this.target = loginBinding;
    }

    @Override
    public final void dispatch() {
        int currentMode = mode;
        LoginBinding loginBinding = target;
        switch (currentMode) {
            case 0:
                // The text is read before the null checks, so textOf runs even when nothing ends
                // up stored.
                String strTextOf = BindingAdapters.textOf(loginBinding.etFamilyNameKana);
                PersonalInfoForm loginViewModel = loginBinding.mViewModel;
                // The numeric comparison is only a null check on the view model.
                if ((loginViewModel != null ? 1 : 0) != 0) {
                    LiveValue mutableLiveData = loginViewModel.lastNameKana;
                    // The same null check, applied to the live value.
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(strTextOf);
                    }
                }
                // Without this break, mode 0 would fall through and also copy the first-name
                // field.
                break;
            default:
                String strTextOf2 = BindingAdapters.textOf(loginBinding.etFirstNameKana);
                PersonalInfoForm loginViewModel2 = loginBinding.mViewModel;
                if ((loginViewModel2 != null ? 1 : 0) != 0) {
                    LiveValue mutableLiveData2 = loginViewModel2.firstNameKana;
                    if ((mutableLiveData2 == null ? 0 : 1) != 0) {
                        mutableLiveData2.setValue(strTextOf2);
                        // This break ends the switch, which also ends the method.
                        break;
                    }
                }
        }
    }
}
