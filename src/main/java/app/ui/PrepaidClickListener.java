/*
 * Function object used as a click handler for one of two prepaid actions, chosen by the mode fixed
 * at construction. invoke casts its argument to a View and passes it to handleClick. Each branch
 * reads a boolean setting. When the setting is false, the branch shows the network error. When it
 * is true, the branch starts the next screen.
 */
package app.ui;

import kotlin.Unit;

import android.content.Intent;
import android.view.View;

public final class PrepaidClickListener extends FunctionBase implements Transformer5 {
    public final int mode;
    public final ActivityLauncher activity;

    public PrepaidClickListener(ActivityLauncher tutorialActivity, int i) {
        // The 1 passed up is the function's arity: it takes the clicked view.
        super(1);
        this.mode = i;
        this.activity = tutorialActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.mode;
        // Both cases make the same call, so invoke returns Unit whatever the mode; the mode is
        // only checked inside handleClick.
        switch (i) {
            case 0:
                handleClick((View) obj);
                return unitValue;
            default:
                handleClick((View) obj);
                return unitValue;
        }
    }

    // Mode 0 starts account registration, any other mode starts an account transfer.
    public final void handleClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                SettingsRepository settings = SettingsRepository.INSTANCE;
                boolean prepaidAccount = SettingsRepository.isSettingTrueDefaultOn("is_available_prepaid_account_registration");
                if (!prepaidAccount) {
                    activity.showNetworkError();
                    return;
                } else {
                    // The flag is saved before the SMS auth screen starts, with "first" as its
                    // argument.
                    SettingsRepository.saveBooleanSetting("isAccountContinueToRegister", true);
                    activity.startSmsAuth("first");
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                SettingsRepository settings = SettingsRepository.INSTANCE;
                boolean prepaidTransfer = SettingsRepository.isSettingTrueDefaultOn("is_available_prepaid_account_transfer");
                if (!prepaidTransfer) {
                    activity.showNetworkError();
                    return;
                } else {
                    // The transfer screen is opened with "from" set to "start".
                    Intent intent = new Intent(activity, AccountTransferActivity.class);
                    intent.putExtra("from", "start");
                    activity.startActivity(intent);
                    return;
                }
            }
        }
    }
}
