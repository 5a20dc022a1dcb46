/*
 * Once an AlertDialog is shown, clears all-caps styling on its positive, neutral and negative
 * buttons and gives each a DialogButtonClickListener bound to the holder, the dialog and an index.
 * Buttons are reached through getButton, which only returns them after the dialog has been
 * created, so this runs as the show listener rather than at build time.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogButtonsShowListener implements DialogInterface.OnShowListener {
    public final Callback positiveButtonListener;
    public final JpkiReadingDialog dialogHolder;
    public final Callback neutralButtonListener;
    public final Callback negativeButtonListener;

    public DialogButtonsShowListener(ActionClickListener positiveButtonListener, JpkiReadingDialog dialogHolder, ActionClickListener neutralButtonListener, ActionClickListener negativeButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
        this.dialogHolder = dialogHolder;
        this.neutralButtonListener = neutralButtonListener;
        this.negativeButtonListener = negativeButtonListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int initialState = JpkiReadingDialog.INITIAL_STATE;
        Callback positive = this.positiveButtonListener;
        JpkiReadingDialog holder = this.dialogHolder;
        Callback neutral = this.neutralButtonListener;
        Callback negative = this.negativeButtonListener;
        // The cast requires an AlertDialog; -1, -3 and -2 are the standard DialogInterface
        // constants for the positive, neutral and negative buttons.
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        alertDialog.getButton(-1).setAllCaps(false);
        alertDialog.getButton(-3).setAllCaps(false);
        alertDialog.getButton(-2).setAllCaps(false);
        // The last argument, 0, 1 or 2, tells the shared click listener class which button it
        // serves; it follows the same positive, neutral, negative order as the callbacks.
        alertDialog.getButton(-1).setOnClickListener(new DialogButtonClickListener(positive, holder, alertDialog, 0));
        alertDialog.getButton(-3).setOnClickListener(new DialogButtonClickListener(neutral, holder, alertDialog, 1));
        alertDialog.getButton(-2).setOnClickListener(new DialogButtonClickListener(negative, holder, alertDialog, 2));
    }
}
