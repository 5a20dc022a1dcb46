/*
 * Copies the text of one binding view into a MutableValue on the binding's PersonalInfoForm view
 * model, with mode choosing which view and which holder.
 */
package app.ui;

public final class TextSetter implements ChangeHandler {

    public final int mode;
    public final BirthdayFormBinding target;

    public TextSetter(BirthdayFormBinding loginBinding, int mode) {
        this.mode = mode;
        this.target = loginBinding;
    }

    @Override
    public final void run() {
        int currentMode = mode;
        LoginBinding loginBinding = target;
        switch (currentMode) {
            // Mode 0 writes passwordError's text to lastNameKana; nothing is written when the view
            // model or that holder is null.
            case 0:
                String strTextOf = BindingAdapters.textOf(loginBinding.passwordError);
                PersonalInfoForm loginViewModel = loginBinding.mViewModel;
                if ((loginViewModel != null ? 1 : 0) != 0) {
                    MutableValue mutableLiveData = loginViewModel.lastNameKana;
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(strTextOf);
                    }
                }
                break;
            // Any other mode writes cardError's text to firstNameKana under the same null checks.
            default:
                String strTextOf2 = BindingAdapters.textOf(loginBinding.cardError);
                PersonalInfoForm loginViewModel2 = loginBinding.mViewModel;
                if ((loginViewModel2 != null ? 1 : 0) != 0) {
                    MutableValue mutableLiveData2 = loginViewModel2.firstNameKana;
                    if ((mutableLiveData2 == null ? 0 : 1) != 0) {
                        mutableLiveData2.setValue(strTextOf2);
                        break;
                    }
                }
        }
    }
}
