package app.ui;

import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends ThemedDialogFragment {

    public static final int NO_THEME = 0;

    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            com.google.android.material.bottomsheet.BottomSheetDialog dialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
            // ensureContainer runs while behavior is still null, so hideable is read only after
            // that call.
            // getBehavior() builds the container first when the behavior is still null.
            boolean hideable = dialog2.getBehavior().isHideable();
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            com.google.android.material.bottomsheet.BottomSheetDialog dialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
            // getBehavior() builds the container first when the behavior is still null.
            boolean hideable = dialog2.getBehavior().isHideable();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created with the fragment's theme, which may be NO_THEME (0).
        return new com.google.android.material.bottomsheet.BottomSheetDialog(getContext(), getTheme());
    }

    /**
     * Skips this class's dismiss override and calls the parent's dismiss directly.
     */
    public final void dismissSuper() {
        super.dismiss();
    }
}
