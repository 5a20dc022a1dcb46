/*
 * Forwards a dialog's dismiss event to the fragment's own onDismiss, passing the fragment's
 * current dialog rather than the received interface, and does nothing when the fragment has no
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final DialogFragmentBase dialogFragment;

    public DismissListener(DialogFragmentBase dialogFragmentBase) {
        this.dialogFragment = dialogFragmentBase;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragmentBase dialogFragmentBase = this.dialogFragment;
        if (dialogFragmentBase.getDialog() != null) {
            dialogFragmentBase.onDismiss(dialogFragmentBase.getDialog());
        }
    }
}
