package app.ui;

import android.content.DialogInterface;

/**
 * The buttons of the JPKI reading dialog's "failed to get the information" alert: kind 0 runs the
 * dialog's other-method action, any other kind its back-to-home action.
 */
public final class ReadingFailureButtonListener implements DialogInterface.OnClickListener {
    public final JpkiReadingDialog dialog;
    public final int kind;

    public ReadingFailureButtonListener(JpkiReadingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind == 0) {
            this.dialog.otherMethodAction.runAction();
        } else {
            this.dialog.backToHomeAction.runAction();
        }
    }
}
