/*
 * Serves as a one-argument callback for a BiometricPasscodeActivity, with caseId picking the
 * behaviour: 0 treats the argument as a View and opens the system security settings, while any
 * other value fills in an alert-dialog builder for a biometric authentication failure and returns
 * it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tortazo.vpoint.R;

public final class BiometricDialogAction extends FunctionBase implements SuspendFunction2 {

    public final int caseId;
    public final BiometricPasscodeActivity context;

    public BiometricDialogAction(BiometricPasscodeActivity activity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.context = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseId) {
            case 0:  {
                AppUtils.checkNotNullParameter((View) o, "it");
                context.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                return ActionEvent.INSTANCE;
            }
            default: {
                AlertDialogBuilder showAlertDialog = (AlertDialogBuilder) o;
                AppUtils.checkNotNullParameter(showAlertDialog, "$this$showAlertDialog");
                showAlertDialog.params.title = context.getString(R.string.biometric_auth_error_dialog_title);
                showAlertDialog.params.message = context.getString(R.string.biometric_auth_failed);
                // The OK button uses DialogClickAction case 7, which resets the activity's view
                // model, saves biometrics use as false and starts HomeActivity.
                showAlertDialog.setPositiveButton(context.getString(R.string.generic_dialog_ok),
                        new DialogClickAction(context, 7));
                return showAlertDialog;
            }
        }
    }

}
