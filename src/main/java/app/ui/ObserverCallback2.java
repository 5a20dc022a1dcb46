/*
 * Forwards change events to an AuthViewModel according to mode. Mode 0 expects a Boolean and calls
 * checkCreditCardTakeover only when it is true. Any other mode expects a String token and passes
 * it to resendFcmToken.
 */
package app.ui;

public final class ObserverCallback2 implements ResultCallback6 {
    public final int mode;
    public final AuthViewModel target;

    public ObserverCallback2(int mode, AuthViewModel target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        AuthViewModel viewModel = this.target;
        switch (this.mode) {
            case 0: {
                // A value of the wrong type for the mode throws ClassCastException at this cast.
                Boolean flag = (Boolean) value;
                CommonUtils.checkNotNullParameter(viewModel, "$this_run");
                CommonUtils.checkNotNullExpressionValue(flag, "it");
                if (flag) {
                    viewModel.checkCreditCardTakeover();
                }
                return;
            }
            default: {
                // This branch covers every mode other than 0, not just mode 1.
                String token = (String) value;
                CommonUtils.checkNotNullParameter(viewModel, "$viewModel");
                SettingsRepository.INSTANCE.getAccessToken();
                CommonUtils.checkNotNullExpressionValue(token, "it");
                viewModel.resendFcmToken(token);
                return;
            }
        }
    }
}
