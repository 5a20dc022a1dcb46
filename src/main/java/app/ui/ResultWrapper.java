package app.ui;

import androidx.fragment.app.FragmentManager;

public final class ResultWrapper extends PendingCall {

    public final int flag;
    public final Object inner;

    /**
     * Owner form: passes false and always has flag 0.
     */
    public ResultWrapper(FragmentManager owner) {
        super(false);
        flag = 0;
        inner = owner;
    }

    /**
     * Passes true and keeps the callback number as flag.
     */
    public ResultWrapper(Object context, int callback) {
        super(true);
        flag = callback;
        inner = context;
    }

    /**
     * The back press on the activity's dispatcher, by flag: 0 pops the owner's back stack, 1 lets
     * the activity finish when idle, any other flag hands it to the eKYC user info screen.
     */
    @Override
    public final void handleOnBackPressed() {
        switch (flag) {
            case 0:
                ((FragmentManager) inner).popBackStack();
                return;
            case 1:
                ((BaseActivity) inner).finishIfIdle();
                return;
            default:
                ((EkycUserInfoInputFragment) inner).handleBack();
                return;
        }
    }
}
