package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Show listener of the JPKI reading dialog's two-button error alert: once the alert is shown it
 * wires the positive and negative buttons to their actions (DialogButtonClickListener runs the
 * action, then dismisses unless it is the other-method action).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Callback positiveButtonListener;
    public final JpkiReadingDialog dialogHolder;
    public final Callback negativeButtonListener;

    public DialogShowListener(ActionClickListener positiveButtonListener, JpkiReadingDialog dialogHolder, ActionClickListener negativeButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
        this.dialogHolder = dialogHolder;
        this.negativeButtonListener = negativeButtonListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        alertDialog.getButton(-1).setAllCaps(false);
        alertDialog.getButton(-2).setAllCaps(false);
        alertDialog.getButton(-1).setOnClickListener(new DialogButtonClickListener(this.positiveButtonListener, this.dialogHolder, alertDialog, 0));
        alertDialog.getButton(-2).setOnClickListener(new DialogButtonClickListener(this.negativeButtonListener, this.dialogHolder, alertDialog, 2));
    }
}
