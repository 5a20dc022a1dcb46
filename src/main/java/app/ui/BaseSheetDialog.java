package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the bottom-sheet dialog fragments: a dialog fragment whose dialog is a
 * VpassBottomSheetDialog with the given theme (0 = the context's bottomSheetDialogTheme) and,
 * when given, the fragment arguments.
 */
public abstract class BaseSheetDialog extends AppCompatDialogFragment {
    private final int sheetTheme;

    protected BaseSheetDialog(int sheetTheme, Bundle arguments) {
        this.sheetTheme = sheetTheme;
        if (arguments != null) {
            setArguments(arguments);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new VpassBottomSheetDialog(sheetTheme, requireContext());
    }
}
