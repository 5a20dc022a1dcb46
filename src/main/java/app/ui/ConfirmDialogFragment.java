/*
 * Dialog fragment whose dialog is a ModalSheetDialog built from the fragment's theme and context.
 * Before handing off to the base dismissal, both dismiss paths make sure that sheet dialog has its
 * behavior.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends ThemedDialogFragment {

    public static final int NO_THEME = 0;

    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof ModalSheetDialog) {
            ModalSheetDialog dialog2 = (ModalSheetDialog) dialog;
            // When behavior is still null, ensureContainer is called before behavior is
            // dereferenced on the following line; dialogs of any other type skip this block.
            if (dialog2.behavior == null) {
                dialog2.ensureContainer();
            }
            boolean hideable = dialog2.behavior.hideable;
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof ModalSheetDialog) {
            ModalSheetDialog dialog2 = (ModalSheetDialog) dialog;
            if (dialog2.behavior == null) {
                dialog2.ensureContainer();
            }
            boolean hideable = dialog2.behavior.hideable;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ModalSheetDialog(getTheme(), getContext());
    }

    /**
     * Calls the base dismiss directly, bypassing the sheet-dialog check in the override above.
     */
    public final void dismissSuper() {
        super.dismiss();
    }
}
