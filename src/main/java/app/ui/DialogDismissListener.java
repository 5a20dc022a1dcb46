/*
 * Click listener for a dialog built from ErrorDialogContents that closes the dialog only when
 * those contents hold no positive-button listener.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final ErrorDialogContents ref;

    public DialogDismissListener(ErrorDialogContents ref, int mode) {
        this.mode = mode;
        this.ref = ref;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        // The 0 case and every other mode run the same check, so the mode value does not change
        // the outcome, and a set listener leaves the dialog open.
        switch (mode) {
            case 0:
                if (ref.positiveButtonClickListener == null) {
                    dialog.dismiss();
                }
                break;

            default:
                if (ref.positiveButtonClickListener == null) {
                    dialog.dismiss();
                }
        }
    }
}
