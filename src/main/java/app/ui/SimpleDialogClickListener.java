package app.ui;

import android.content.DialogInterface;

/**
 * The cancel / close / OK button of the alert dialogs ErrorDialogAction builds: the kind only
 * tells the buttons apart, each click closes the dialog.
 */
public final class SimpleDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
