package app.ui;

import androidx.lifecycle.Observer;

/**
 * The observers of PasscodeAuthActivity, chosen by kind: 0 a failed user verification (error
 * dialog), 1 the passcode or biometrics accepted, 2 biometrics locked out, 3 too many wrong
 * passcodes, 4 the user verified (new passcode input), 5 the new passcode saved.
 */
public final class ObserverCallback implements Observer<Object> {
    public final PasscodeAuthActivity activity;
    public final int kind;

    public ObserverCallback(PasscodeAuthActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value observed here is a Boolean flag; only true acts.
        if (!Boolean.TRUE.equals(value)) {
            return;
        }
        switch (this.kind) {
            case 0:
                activity.showValidationError(activity.userVerifyViewModel);
                return;
            case 1:
            case 5:
                // -1 is RESULT_OK: the caller learns the user is authenticated.
                activity.setResult(-1);
                activity.finish();
                return;
            case 2:
                AppUtils.showNetworkErrorDialog(activity, false, NetworkErrorAction.passcodeLockoutAlert, 7);
                return;
            case 3:
                // The same way as the forgotten-passcode link: verify the user, then set a new passcode.
                activity.replaceFragment(new UserVerificationFragment(true), true);
                return;
            default:
                activity.replaceFragment(new PasscodeResetFragment(), true);
        }
    }
}
