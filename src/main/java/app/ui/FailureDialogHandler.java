/*
 * Handles the outcomes of a failed read in the reading dialog, chosen by variant. Variant 0
 * dismisses the dialog when a view is clicked, while 1 and any other value fill an alert builder
 * with the failure title and message. Variant 1 offers two buttons, another verification method
 * and back to home; the default offers only back to home.
 */
package app.ui;

import android.view.View;

import com.tortazo.vpoint.R;

public final class FailureDialogHandler extends FunctionBase implements SuspendFunction2 {
    public final int variant;
    public final JpkiReadingDialog dialog;

    public FailureDialogHandler(JpkiReadingDialog dialog, int i) {
        super(1);
        variant = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                AppUtils.requireParameter((View) obj, "it");
                this.dialog.dismiss();
                return ActionEvent.instance;
            case 1:
                // Every variant other than 0 casts the argument to AlertDialogBuilder, and
                // buildDialog then picks the buttons by the same variant.
                return buildDialog((AlertDialogBuilder) obj);
            default:
                return buildDialog((AlertDialogBuilder) obj);
        }
    }

    public final Object buildDialog(AlertDialogBuilder alertDialogBuilder) {
        switch (variant) {
            case 1:
                JpkiReadingDialog dialog = this.dialog;
                AppUtils.requireParameter(alertDialogBuilder, "$this$showAlertDialog");
                String string = dialog.getString(R.string.fail_to_get_info_title);
                alertDialogBuilder.params.title = string;
                alertDialogBuilder.setMessage(R.string.fail_to_get_info_message);
                // Listener codes 0 and 1 tell ReadingFailureButtonListener which of the two
                // buttons fired; the default branch uses code 2 for its single button.
                alertDialogBuilder.setPositiveButton(dialog.getString(R.string.jpki_identity_verification_error_other_method_button), new ReadingFailureButtonListener(dialog, 0));
                alertDialogBuilder.setNegativeButton(dialog.getString(R.string.jpki_identity_verification_error_back_to_home_button), new ReadingFailureButtonListener(dialog, 1));
                return alertDialogBuilder;
            default:
                JpkiReadingDialog dialog2 = this.dialog;
                AppUtils.requireParameter(alertDialogBuilder, "$this$showAlertDialog");
                String string2 = dialog2.getString(R.string.fail_to_get_info_title);
                alertDialogBuilder.params.title = string2;
                alertDialogBuilder.setMessage(R.string.fail_to_get_info_message);
                alertDialogBuilder.setPositiveButton(dialog2.getString(R.string.jpki_identity_verification_error_back_to_home_button), new ReadingFailureButtonListener(dialog2, 2));
                return alertDialogBuilder;
        }
    }
}
