/*
 * Handles clicks from a ConditionDialog, choosing its action by the integer fixed at construction.
 * A zero value closes the dialog. Any other value reads four backed-up auto-charge settings. If
 * all four are non-empty, it stores a result callback on the host ChargeMenuActivity and then
 * opens PasscodeAuthActivity through that activity's launcher. If any of the four is empty, the
 * click has no effect and the dialog stays open.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.view.View;

import com.tortazo.vpoint.R;

public final class DialogClickListener4 implements View.OnClickListener {

    /**
     * Set once in the constructor; only zero is treated specially, so every other value takes the
     * passcode path.
     */
    public final int which;

    public final ConditionDialog dialog;

    public DialogClickListener4(ConditionDialog conditionDialog, int which) {
        this.which = which;
        this.dialog = conditionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConditionDialog dialog = this.dialog;
        // 0 closes the dialog; any other value asks for the passcode when a backed-up auto-charge condition exists
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog's owner must be an AutoChargeSettingsHolder; any other owner type
                // makes this cast throw ClassCastException.
                AutoChargeSettingsHolder autoChargeSettingsHolder = (AutoChargeSettingsHolder) dialog.owner;
                int index = ChargeMenuActivity.DEFAULT_INDEX;
                final ChargeMenuActivity activity = autoChargeSettingsHolder.host;
                activity.getClass();
                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                final String str = SettingsRepository.getSetting("autoChargeConditionAutoChargeThresholdBackup");
                final String str2 = SettingsRepository.getSetting("autoChargeConditionAutoChargeValueBackup");
                final String str3 = SettingsRepository.getSetting("autoChargeConditionFixedAutoChargeDateBackup");
                final String str4 = SettingsRepository.getSetting("autoChargeConditionFixedAutoChargeValueBackup");
                // A condition is built only when all four backups are non-empty; for example, a
                // threshold and value with an empty date give null.
                final AutoChargeCondition autoChargeCondition = ((str.length() == 0) || (str2.length() == 0) || (str3.length() == 0) || (str4.length() == 0)) ? null : new AutoChargeCondition(str, str2, str3, str4);
                if (autoChargeCondition != null) {
                    final Intent intent = new Intent(activity, PasscodeAuthActivity.class);
                    intent.putExtra("from", "auto_charge_settings");
                    // Set before launching, so the result handler receives this condition, dialog
                    // and activity.
                    activity.keepConditionCallback = new ResultCallbackDispatcher(6, autoChargeCondition, dialog, activity);
                    ActivityResultLauncher callback = activity.keepConditionLauncher;
                    Intrinsics.checkNotNullExpressionValue(callback, "registerForActivityResul\u2026)\n            }\n        }");
                    callback.launch(intent);
                    // Slides the passcode screen up, with no exit animation for the current
                    // screen.
                    activity.overridePendingTransition(R.anim.slide_up, 0);
                    return;
                }
                // No complete backup exists, so nothing is launched and the dialog is not
                // dismissed.
                return;
        }
    }
}
