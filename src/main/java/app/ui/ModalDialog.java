package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose back-press dispatcher falls back to the plain dialog back action (access$001 is
 * that fallback: close the dialog as Dialog.onBackPressed does).
 */
public class ModalDialog extends Dialog {
    public ModalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The dialog's own back action, bypassing this class's dispatcher. */
    public static void access$001(ModalDialog dialog) {
        dialog.defaultBackPressed();
    }

    final void defaultBackPressed() {
        super.onBackPressed();
    }
}
